package android;

import android.content.Context;
import android.content.SharedPreferences;

/** Private preference files by name, and a flag written under a hidden key. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor openPrefsEditor(Context context, String name) {
        return getPrefs(context, name).edit();
    }

    public static void putBoolean(int[] key, int k, SharedPreferences.Editor editor, boolean value) {
        SharedHelpers.putFlag(key, k, editor, value);
    }
}
