package android;

import com.video.activity.Activity_SearchRankAll;

/** Retries loading one ranking page later. */
public final class PageLoadTask implements Runnable {
    public final Activity_SearchRankAll activity;
    public final int index;
    public final boolean isRefresh;

    public PageLoadTask(Activity_SearchRankAll activity, int index, boolean isRefresh) {
        this.activity = activity;
        this.index = index;
        this.isRefresh = isRefresh;
    }

    @Override
    public void run() {
        activity.loadPageItem(index, isRefresh);
    }
}
