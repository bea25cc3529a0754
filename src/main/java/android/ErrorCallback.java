package android;

import android.util.Log;

/** Reports a failure that the caller can only note and go on past. */
public final class ErrorCallback {
    private static final String TAG = "ErrorCallback";

    private ErrorCallback() {
    }

    public static void report(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    /** A resource of a kind that close() doesn't know. */
    public static void onUnsupported() {
        throw new IllegalArgumentException();
    }
}
