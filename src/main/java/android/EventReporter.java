package android;

import android.os.Handler;
import android.os.Looper;

/** Runs reported UI work on the main thread, after what is already queued there. */
public final class EventReporter {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        if (task != null) {
            handler.post(task);
        }
    }

    public static void report(Runnable task) {
        post(task);
    }
}
