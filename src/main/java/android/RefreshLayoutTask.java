package android;

import com.video.view.PullDownRefreshLayout;

/**
 * Ends a pull-to-refresh on the UI thread. Kind 1 (the load failed) just retracts the header;
 * any other kind ends it with the refresh-done feedback first.
 */
public final class RefreshLayoutTask implements Runnable {
    public final PullDownRefreshLayout layout;
    public final int kind;

    public RefreshLayoutTask(PullDownRefreshLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (layout == null) {
            return;
        }
        if (kind == 1) {
            layout.finishPull();
        } else {
            layout.triggerRefreshFeedback();
        }
    }
}
