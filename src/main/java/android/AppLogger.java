package android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * The player's log console: keeps the newest lines (tag and message) of the current play session,
 * newest first, for the debug panel. Any thread may log.
 */
public final class AppLogger {
    public static final int MAX_LINES = 300;
    private static final AppLogger INSTANCE = new AppLogger();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConcurrentLinkedDeque<String[]> lines = new ConcurrentLinkedDeque<>();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public static AppLogger instance() {
        return INSTANCE;
    }

    public void log(String message, String tag) {
        lines.addFirst(new String[]{tag, message});
        while (lines.size() > MAX_LINES) lines.pollLast();
    }

    public void clear() {
        lines.clear();
    }
}
