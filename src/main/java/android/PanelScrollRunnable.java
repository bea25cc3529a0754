package android;

/** Scrolls a watch-together panel's feed to its last line, once the feed has been laid out. */
public final class PanelScrollRunnable implements Runnable {
    public final WatchTogetherPanel panel;
    public final int type;

    public PanelScrollRunnable(WatchTogetherPanel panel, int type) {
        this.panel = panel;
        this.type = type;
    }

    @Override
    public final void run() {
        if (panel.recyclerList != null && panel.callback != null && panel.callback.getItemCount() > 0) {
            panel.recyclerList.scrollToPosition(panel.callback.getItemCount() - 1);
        }
    }
}
