package android;

import android.util.Log;

/** Debug log lines of the request client. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String message) {
        Log.d("LogUtil", message);
    }
}
