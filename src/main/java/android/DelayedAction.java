package android;

import com.video.activity.Activity_SearchRankAll;

/**
 * Posted work of the ranking screen. 0: bring the selected carousel item into view; 1: load the
 * pager's current page; 3: restyle the selected carousel item and its neighbours.
 */
public final class DelayedAction implements Runnable {
    public final Activity_SearchRankAll activity;
    public final int mode;

    public DelayedAction(Activity_SearchRankAll activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        Activity_SearchRankAll a = activity;
        switch (mode) {
            case 0:
                if (a.mainRecycler != null) {
                    a.mainRecycler.scrollToPosition(Math.max(a.selectedIndex, 0));
                }
                a.syncOverlay();
                return;
            case 1:
                if (a.pager != null) {
                    a.loadPageItem(a.pager.getCurrentItem(), false);
                }
                a.syncOverlay();
                return;
            default:
                int selected = a.selectedIndex;
                for (int p = selected - 1; p <= selected + 1; p++) {
                    Activity_SearchRankAll.updateItemAlpha(a, p, -1, -1);
                }
        }
    }
}
