package android;

import android.content.Context;

/** Header colour progress of a home page: pages with a fixed header count as fully scrolled. */
public final class ProgressResolver {
    private ProgressResolver() {
    }

    public static float resolve(Context context, SearchResponse.SearchItem item, float progress, float validity) {
        if (ThemeHelper.isFixedHeader(context, item)) {
            return 1.0F;
        }
        return ProgressMath.clamp01(progress);
    }
}
