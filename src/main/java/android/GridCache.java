package android;

/** Cached grid JSON of the home tab and the span mode it was shown with. */
public final class GridCache {
    public static volatile int spanMode;
    public static volatile int count;

    private GridCache() {
    }

    /** The cached grid JSON; count is how many grid items the tab shows. */
    public static String load(int count) {
        GridCache.count = count;
        return UpdateManager.getGridJson();
    }
}
