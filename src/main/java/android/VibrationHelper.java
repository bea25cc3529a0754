package android;

import android.os.VibrationEffect;

/** Vibration effects for the scan screen's success buzz. */
public final class VibrationHelper {
    private VibrationHelper() {
    }

    public static VibrationEffect oneShot(long millis) {
        return VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
