/*
 * Runs one of three follow-up steps on a HomeVideoFragment for the query string, picked by
 * actionId. Value 0 applies UpdateManager's current key as the tab key and may then request tab
 * config. Value 1 saves the query and reloads the feed. Any other value may call checkAndRefresh
 * and then reports the query change. Shared UpdateManager fields are read only while
 * UpdateManager.lock is held, and each presenter call is made after that lock is released.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;

import java.util.List;

/**
 * Three follow-up actions on a HomeVideoFragment, chosen by actionId. Each branch first consults
 * presenter.isAttachedToContext() and does nothing more when that check fails.
 */
public final class ActionRunnable3 implements Runnable {

    /**
     * Selects the branch in run(): 0, 1, or any other value for the default branch.
     */
    public final int actionId;
    public final HomeVideoFragment presenter;
    /**
     * Passed to saveTabKey and onQueryChanged and compared with UpdateManager keys; the equals
     * calls in branch 0 and the default branch need it to be non-null.
     */
    public final String query;

    public ActionRunnable3(HomeVideoFragment presenter, String query, int actionId) {
        this.actionId = actionId;
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        String storedId;
        String name = query;
        HomeVideoFragment presenter = this.presenter;
        switch (actionId) {
            case 0:
                // Only result 0 does the tab work. Results 1 and 3 throw through ThrowUtils, and 2
                // and anything else go to the fallback handlers. Every case returns, so control
                // never falls through into case 1.
                switch(JniBridge.x(1456662806)){
                    case 0: {
                        if (JniBridge.ji(presenter.isAttachedToContext() ? 1 : 0, -853086365, 932566986, -1379870285) != 0) {
                            Object lock = UpdateManager.lock;
                            // The key is copied while the lock is held, so setTabKey gets one
                            // consistent value and the lock is not held during the presenter call.
                            synchronized (lock) {
                                storedId = UpdateManager.currentKey;
                            }
                            presenter.setTabKey(storedId);
                            presenter.saveTabKey(name);
                            presenter.loadFeed();
                            // Tab config is considered only when no pending tab key is set. It is
                            // requested when the query matches UpdateManager.refreshKey and a
                            // refresh is pending, and both of those are read under the lock.
                            if (JniBridge.ji(TextUtils.isEmpty(presenter.pendingTabKey) ? 1 : 0, 1760430770, -1816379728, -1407068904) != 0) {
                                boolean isTabKey = false;
                                synchronized (lock) {
                                    if (JniBridge.ji(name.equals(UpdateManager.refreshKey) ? 1 : 0, -1208723659, -2095314707, 1671151298) != 0
                                            && JniBridge.ji(UpdateManager.refreshPending ? 1 : 0, 1439272645, 1019596317, 1048551874) != 0) {
                                        isTabKey = true;
                                    }
                                }
                                // requestTabConfig runs after the synchronized block, so the lock
                                // is not held across it.
                                if (JniBridge.ji(isTabKey ? 1 : 0, 220211329, -564946099, -2080353578) != 0) {
                                    presenter.requestTabConfig();
                                }
                            }
                            return;
                        }
                        return;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    }
                    case 2:{
                        FallbackHandler.handle();
                        return;
                    }
                    case 3:{
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    default:{
                        FallbackHandler2.handle();
                        return;
                    }
                }
            case 1:
                if (JniBridge.ji(presenter.isAttachedToContext() ? 1 : 0, -447472416, 114837796, -1258310434) != 0) {
                    presenter.saveTabKey(name);
                    presenter.loadFeed();
                    return;
                }
                return;
            default:
                if (JniBridge.ji(presenter.isAttachedToContext() ? 1 : 0, -2073396331, -1877249299, 1124264034) != 0) {
                    List items = presenter.itemList;
                    // A refresh is considered only when ItemRules.isFinalAt holds for tabPosition
                    // in itemList and subItems is absent or empty.
                    if (JniBridge.ji(ItemRules.isFinalAt(presenter.tabPosition, items) ? 1 : 0, 1932852561, -1595193835, -2069079458) != 0 && (JniBridge.jo(presenter.subItems, -909974928, -1092346460, 542449358) == null || JniBridge.ji(presenter.subItems.isEmpty() ? 1 : 0, 973352410, 1329824158, 573853022) != 0)) {
                        boolean alreadyPending = false;
                        // If UpdateManager already records this query as its id with a check
                        // pending, checkAndRefresh is skipped, so the same check is not started
                        // again.
                        synchronized (UpdateManager.lock) {
                            if (JniBridge.ji(name.equals(UpdateManager.id) ? 1 : 0, 1067070586, 1651438882, 176627778) != 0
                                    && JniBridge.ji(UpdateManager.checkPending ? 1 : 0, -1460442368, 1517814769, -1510438421) != 0) {
                                alreadyPending = true;
                            }
                        }
                        if (JniBridge.ji(alreadyPending ? 1 : 0, -833681574, 1168537862, -593846458) == 0) {
                            presenter.checkAndRefresh();
                        }

                    }
                    // Runs whenever the attachment check passes, whether or not a refresh was
                    // started.
                    presenter.onQueryChanged(name);
                    return;
                }
                return;
        }
    }
}
