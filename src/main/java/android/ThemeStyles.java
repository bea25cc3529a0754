package android;

/** Style of a built-in page for a search item: its theme colour, white when it has none. */
public final class ThemeStyles {
    private ThemeStyles() {
    }

    public static int resolveStyle(SearchResponse.SearchItem item) {
        return ThemeColors.resolveTintColor(null, item);
    }
}
