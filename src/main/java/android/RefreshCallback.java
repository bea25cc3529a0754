package android;

import com.video.view.PullDownRefreshLayout;

/**
 * Pull-to-refresh glue. Built with an action, a pull (onRefresh) or run() starts that action. Built
 * with a layout, run() ends the layout's refresh once the reload it waited for is done.
 */
public final class RefreshCallback implements ItemClickListener3, Runnable {
    public final Runnable action;
    public final PullDownRefreshLayout layout;
    public final int kind;

    public RefreshCallback(Runnable action) {
        this.action = action;
        this.layout = null;
        this.kind = 1;
    }

    public RefreshCallback(PullDownRefreshLayout layout, int kind) {
        this.action = null;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        run();
    }

    @Override
    public void run() {
        if (layout != null) {
            layout.finishPull();
        } else if (action != null) {
            action.run();
        }
    }
}
