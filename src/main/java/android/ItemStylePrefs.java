package android;

import android.content.Context;

/** Stored list-item style chosen on the app style screen: 1 (default) or 2. */
public final class ItemStylePrefs {
    public static final String KEY = "item_style";

    public static int get(Context context) {
        return ThemeManager.getPrefs(context).getInt(KEY, 1) == 2 ? 2 : 1;
    }

    public static void put(Context context, int style) {
        ThemeManager.getPrefs(context).edit().putInt(KEY, style == 2 ? 2 : 1).apply();
    }
}
