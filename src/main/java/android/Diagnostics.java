package android;

import android.util.Log;

/** Log lines of the cache and subtitle loaders; a failed integrity check refuses the work by throwing. */
public final class Diagnostics {
    private static final String TAG = "Diagnostics";

    private Diagnostics() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void onCheckFailed() {
        throw new SecurityException("Diagnostics.onCheckFailed: integrity check failed");
    }

    public static void onCheckRejected() {
        throw new SecurityException("Diagnostics.onCheckRejected: integrity check failed");
    }

    public static void onCheckCorrupted() {
        throw new SecurityException("Diagnostics.onCheckCorrupted: integrity check failed");
    }
}
