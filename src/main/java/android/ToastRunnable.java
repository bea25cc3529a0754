package android;

/**
 * Kind 0: a tab strip's frame sync. At rest it runs the sync task; while the pager moves it hands
 * the pager's last position and offset back to the listener.
 */
public final class ToastRunnable implements Runnable {
    public final ScrollHelper helper;
    public final Runnable sync;
    public final PageScrollCallback listener;
    public final int kind;

    public ToastRunnable(ScrollHelper helper, Runnable sync, PageScrollCallback listener, int kind) {
        this.helper = helper;
        this.sync = sync;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (helper.canLoadMore()) {
            sync.run();
        } else {
            listener.onPageScrolled(helper.offset, helper.position);
        }
    }
}
