package android;

/**
 * Applies the home tab's prefetched parts in order: feed, banner (when the tab has one), shelves,
 * grid (when the tab has one). Each part checks itself that the page still shows tabKey.
 */
public final class HomePrefetchTask implements Runnable {
    public final Runnable onFeed;
    public final boolean hasBanner;
    public final Runnable onBanner;
    public final Runnable onShelves;
    public final boolean hasGrid;
    public final Runnable onGrid;
    public final String tabKey;

    public HomePrefetchTask(Runnable onFeed, boolean hasBanner, Runnable onBanner, Runnable onShelves, boolean hasGrid,
            Runnable onGrid, String tabKey) {
        this.onFeed = onFeed;
        this.hasBanner = hasBanner;
        this.onBanner = onBanner;
        this.onShelves = onShelves;
        this.hasGrid = hasGrid;
        this.onGrid = onGrid;
        this.tabKey = tabKey;
    }

    @Override
    public void run() {
        onFeed.run();
        if (hasBanner && onBanner != null) {
            onBanner.run();
        }
        onShelves.run();
        if (hasGrid) {
            onGrid.run();
        }
    }
}
