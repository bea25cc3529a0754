package android;

import com.video.activity.Activity_Slice;

/** Kind 0: pull-to-refresh reloads the slice list from page 1. Kind 1: the footer asks for the next page. */
public final class RefreshListener implements Runnable {
    public final Activity_Slice activity;
    public final int kind;

    public RefreshListener(Activity_Slice activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity_Slice a = activity;
        if (kind == 0) {
            a.pageNumber = 1;
            a.hasMore = true;
            a.loadingInProgress = true;
            a.requestData();
        } else if (a.hasMore && !a.loadingInProgress) {
            a.requestData();
        }
    }
}
