package android;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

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

    public final ConcurrentLinkedDeque<QueueItem> events = new ConcurrentLinkedDeque<>();
    public Dialog dialog;
    public TextView logView;

    /** Builds the console dialog over activity; it shows the buffered events and lines, newest first. */
    public void showDialog(Activity activity) {
        logView = new TextView(activity);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(logView);
        dialog = new Dialog(activity);
        dialog.setContentView(scroll);
        dialog.setOnDismissListener(d -> {
            dialog = null;
            logView = null;
        });
        flush();
    }

    /** Redraws the open console; nothing happens while it is closed. */
    public void flush() {
        TextView view = logView;
        if (view == null) return;
        StringBuilder text = new StringBuilder();
        for (QueueItem e : events) text.append(e.text).append('\n');
        for (String[] line : lines) text.append(line[0]).append(": ").append(line[1]).append('\n');
        handler.post(() -> view.setText(text));
    }

    /** The screen the console was opened over (the player, for its link rows), or null while closed. */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A getPlayerActivity() {
        return dialog == null ? null : (A) dialog.getOwnerActivity();
    }

    /** Left over from the closing player's session; PlayerIdleHandler clears them after stop(). */
    public Object pendingMessage, pendingCallback, pendingTarget;

    /** Stops the console for a closing player: its dialog closes and queued events are dropped. */
    public void stop() {
        dismiss();
        events.clear();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
