/*
 * Callback whose behavior depends on the mode set at construction. Mode 0 runs a JniBridge check
 * on failure and posts task 22 for messages, while any other mode ignores failures and posts task
 * 23. Messages are posted through runOnUiThread on the controller's activity, so that work runs on
 * the UI thread.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class LoadCallbackImpl implements ResultCallback4 {
    public final int mode;
    public final SearchResultsController overlayController;

    public LoadCallbackImpl(SearchResultsController searchResultsController, int i) {
        this.mode = i;
        // Null is rejected only in mode 1. Other modes accept a null controller, which showMessage
        // later dereferences, throwing NullPointerException.
        if (i == 1) {
            Objects.requireNonNull(searchResultsController);
        }
        this.overlayController = searchResultsController;
    }

    private final void ignoreFailure(int i, String str) {}

    @Override
    public final void fail(int i, String str) {
        // Any non-zero mode returns here, so failures in those modes are silently dropped.
        if (mode != 0) {
            return;
        }
        // Native integrity check: a non-zero result runs its handler.
        int check = JniBridge.x(-747782823);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
        }
    }

    @Override // android.ResultCallback4
    public final void showMessage(String str, String str2) {
        SearchResultsController searchResultsController = this.overlayController;
        if (mode == 0) {
            // Posting happens only when jo on the activity is non-null; otherwise the message is
            // dropped without any fallback.
            if (JniBridge.jo(searchResultsController.activity, 1230796399, -1048534740, -542165415) != null) {
                searchResultsController.activity.runOnUiThread(new TaskRunner2(22, this, str));
            }
            return;
        }
        // Every mode other than 0 reaches this branch, not only mode 1.
        if (JniBridge.jo(searchResultsController.activity, 1359457144, 1178679402, 1077244424) != null) {
            searchResultsController.activity.runOnUiThread(new TaskRunner2(23, this, str));
        }
    }
}
