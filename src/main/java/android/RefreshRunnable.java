package android;

import com.video.view.PullDownRefreshLayout;

/**
 * Ends the pull-to-refresh of a list once its reload is done (kind 0).
 */
public final class RefreshRunnable implements Runnable {
    public final PullDownRefreshLayout layout;
    public final int kind;

    public RefreshRunnable(PullDownRefreshLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (layout != null) {
            layout.triggerRefreshFeedback();
        }
    }
}
