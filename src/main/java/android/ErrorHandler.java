package android;

import android.util.Log;

/** Abort handlers the checks call when their state code is not 0; each stops the caller's path. */
public class ErrorHandler {
    private static void fail(String what) {
        throw new SecurityException("check failed: " + what);
    }

    public static void handle() { fail("handle"); }
    public static void handleFailure() { fail("failure"); }
    public static void handleUnknownCode() { fail("unknown code"); }
    public static void onError() { fail("error"); }
    public static void onInvalidState() { fail("invalid state"); }
    public static void onUnexpected() { fail("unexpected"); }
    public static void onUnknownState() { fail("unknown state"); }

    public void onError(Throwable error) {
        Log.e("ErrorHandler", "error", error);
    }
}
