package android;

import java.util.regex.Matcher;

/** Loads a player source list: fills the media key into the source address and fetches it for the callback. */
public final class QueuedTask implements Runnable {
    public final String source;
    public final String key;
    public final Callback3 callback;
    public final int kind;

    public QueuedTask(String source, String key, Callback3 callback, int kind) {
        this.source = source;
        this.key = key;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        String url = TextPatterns.pattern.matcher(source).replaceAll(Matcher.quoteReplacement(key == null ? "" : key));
        RequestExecutor.execute(null, url, "GET", null, callback);
    }
}
