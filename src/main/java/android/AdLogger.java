package android;

import android.util.Log;

/** Debug trace of the ad bridges: which thread a call ran on, when the tag is loggable. */
public final class AdLogger {
    private static final String TAG = "AdBridge";

    private AdLogger() {
    }

    public static void log() {
        logCurrentThread();
    }

    public static void logCurrentThread() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, Thread.currentThread().getName());
        }
    }
}
