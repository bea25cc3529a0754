package android;

import android.content.Context;

/** The card style's "full background" switch (the page behind the cards takes the card colour). */
public final class FullBackgroundSetting {
    public static final String KEY = "card_full_background";

    private FullBackgroundSetting() {
    }

    public static boolean isOn(Context context) {
        return ThemeManager.getPrefs(context).getBoolean(KEY, false);
    }

    public static void set(Context context, boolean on) {
        ThemeManager.getPrefs(context).edit().putBoolean(KEY, on).apply();
    }
}
