package android;

import android.os.Build;
import android.os.VibrationEffect;

/** API 26 helpers: notification channels and vibration effects. */
public final class VibratePatterns {
    private VibratePatterns() {
    }

    /** Callers reach this only on API 26 or later, where channels and effects exist. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("API " + Build.VERSION.SDK_INT + " has no notification channels");
        }
    }

    /** One vibration of ms milliseconds at the default strength. */
    public static VibrationEffect createOneShot(long ms) {
        return VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
