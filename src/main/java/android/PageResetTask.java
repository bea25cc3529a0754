package android;

/**
 * Posted to a home page's view: type 0 rebuilds the page from the host's current tabs.
 */
public final class PageResetTask implements Runnable {
    public final HomeVideoFragment page;
    public final int type;

    public PageResetTask(HomeVideoFragment page, int type) {
        this.page = page;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 0 && page.isAdded() && page.getView() != null) {
            page.reload();
        }
    }
}
