package android;

import android.util.Log;

/** Debug trace point for ad events, logged with the caller's line when debug logging is on. */
public final class AdLog {
    static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void record() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            StackTraceElement[] st = Thread.currentThread().getStackTrace();
            Log.d(TAG, st.length > 3 ? String.valueOf(st[3]) : "?");
        }
    }
}
