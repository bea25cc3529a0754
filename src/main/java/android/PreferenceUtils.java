package android;

import android.content.SharedPreferences;

import com.video.app.utils.StringEncrypt;

/** Writes a flag under a hidden key and applies the edit. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putBoolean(int[] key, int seed, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(StringEncrypt.r(key, seed), value).apply();
    }
}
