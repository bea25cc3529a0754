package android;

import android.content.SharedPreferences;
import android.util.Log;

import com.video.app.utils.StringEncrypt;

/**
 * Small shared helpers: linear interpolation, a preference flag written under a hidden key,
 * and error logging under a hidden tag.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** (to - from) * t + base: with base = from, the point at fraction t from 'from' to 'to'. */
    public static float lerp(float to, float from, float t, float base) {
        return (to - from) * t + base;
    }

    /** Puts the flag under the hidden key into the editor and applies the editor. */
    public static void putFlag(int[] key, int k, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(StringEncrypt.r(key, k), value).apply();
    }

    /** Logs the exception under the hidden tag. */
    public static void logError(int[] tag, int k, Throwable e) {
        Log.e(StringEncrypt.r(tag, k), String.valueOf(e), e);
    }
}
