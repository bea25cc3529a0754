package android;

import android.content.Context;

/** Header and page styling rules of the home tabs. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** Pages get the theme background unless the card style draws its own full background. */
    public static boolean hasPageBackground(Context context) {
        return !CardStyler.isEnabled(context);
    }

    /** The header stays opaque over web tabs, whose page scrolls inside the WebView. */
    public static boolean isFixedHeader(Context context, SearchResponse.SearchItem item) {
        return item != null && ItemRules.isReadyEntry(item);
    }

    /** Header opacity for a scroll progress: fully shown at the top, fading out to min. */
    public static float headerAlpha(Context context, SearchResponse.SearchItem item, float progress, float min) {
        if (isFixedHeader(context, item)) {
            return 1.0F;
        }
        return Math.max(min, 1.0F - ProgressMath.clamp01(progress));
    }
}
