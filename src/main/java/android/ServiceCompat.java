package android;

import android.os.VibrationEffect;

/**
 * Vibration patterns of the lottery grid: a single pulse and a waveform.
 */
public final class ServiceCompat {
    private ServiceCompat() {
    }

    public static VibrationEffect createOneShot(long millis, int amplitude) {
        return VibrationEffect.createOneShot(millis, amplitude);
    }

    public static VibrationEffect createWaveform(long[] timings, int[] amplitudes) {
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }
}
