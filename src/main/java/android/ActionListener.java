package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.video.activity.Activity_Download;
import com.video.activity.Activity_SearchRankAll;
import com.video.view.PullDownRefreshLayout;

import java.util.function.IntConsumer;

/**
 * Listener of the ranking screen (target Activity_SearchRankAll) and of the "mine" page (target
 * HomeFragment); mode picks the action.
 */
public final class ActionListener implements ActivityResultCallback<ActivityResult>, OnItemClickListener,
        ItemClickListener3, ConfirmCallback, IntConsumer, Runnable {
    public final Object target;
    public final int mode;

    public ActionListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /** Rank screen 0: overlay follows the carousel. */
    @Override
    public void run() {
        if (target instanceof Activity_SearchRankAll && mode == 0) {
            ((Activity_SearchRankAll) target).syncOverlay();
        }
    }

    /** Rank screen 1: a carousel item was selected, so the pager shows its page. */
    @Override
    public void accept(int position) {
        Activity_SearchRankAll activity = (Activity_SearchRankAll) target;
        if (activity.pager != null && activity.pager.getCurrentItem() != position) {
            activity.pager.setCurrentItem(position, false);
        }
    }

    /** Rank screen 2 and 5: open the tapped row. Mine page 1: play a history row. */
    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        Object item = adapter.getItem(position);
        if (target instanceof Activity_SearchRankAll) {
            ((Activity_SearchRankAll) target).onItemClick(item);
        } else if (item instanceof HistoryRow && ((HistoryRow) item).source != null) {
            HomeFragment fragment = (HomeFragment) target;
            if (fragment.getActivity() != null) {
                VideoSearchManager.launchSearch(fragment.getActivity(), ((HistoryRow) item).source);
            }
        }
    }

    /** Rank screen 3, 4, 6: reload. Mine page 2: refresh the user info and history. */
    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        if (target instanceof Activity_SearchRankAll) {
            ((Activity_SearchRankAll) target).refreshData();
        } else {
            HomeFragment fragment = (HomeFragment) target;
            fragment.refreshUserInfo();
            fragment.loadHistory();
            layout.finishPull();
        }
    }

    /** Mine page 3: the storage dialog was confirmed; ask for access, then open downloads. */
    @Override
    public void onConfirm() {
        HomeFragment fragment = (HomeFragment) target;
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ListLauncher.request(activity, ListLauncher.DEFAULT_LIST, granted -> {
            if (granted) {
                fragment.startActivity(new Intent(activity, Activity_Download.class));
            }
        });
    }

    /** Mine page 0 (feedback), 4 (invite), 5 (login): coming back refreshes the user info; a login runs the pending action. */
    @Override
    public void onActivityResult(ActivityResult result) {
        HomeFragment fragment = (HomeFragment) target;
        if (!fragment.isAdded()) {
            return;
        }
        fragment.refreshUserInfo();
        ActionRunnable pending = fragment.pendingAction;
        fragment.pendingAction = null;
        if (mode == 5 && pending != null && AuthSession.isLoggedIn()) {
            pending.run();
        }
    }
}
