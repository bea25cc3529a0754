package android;

import android.util.Log;

import com.video.app.utils.StringEncrypt;

/** Throws for a broken argument, or logs a caught exception with its hidden message. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) { throw new IllegalArgumentException(message); }
    public static void report(String message) { throw new IllegalArgumentException(message); }

    public static void report(int[] data, int key, Exception e) {
        Log.e(ErrorLogger2.TAG, StringEncrypt.r(data, key), e);
    }
}
