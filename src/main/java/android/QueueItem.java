package android;

/** One buffered log event: when it happened and its text. */
public final class QueueItem {
    public final long time;
    public final String text;

    public QueueItem(long time, String text) {
        this.time = time;
        this.text = text;
    }
}
