package android;

import android.content.Context;

/** Header decorations of the home pages. */
public final class TextColorHelper {
    private TextColorHelper() {
    }

    /** The menu icon belongs to native pages; web pages bring their own navigation. */
    public static boolean isVisible(Context context, SearchResponse.SearchItem item) {
        return context != null && !ThemeHelper.isFixedHeader(context, item);
    }
}
