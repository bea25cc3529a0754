package android;

/**
 * A Runnable with the delay it is scheduled after and whether running it blocks the queue.
 */
public abstract class ScheduledTask implements Runnable {
    public final long delayMillis;
    public final boolean blocking;

    public ScheduledTask(long delayMillis, boolean blocking) {
        this.delayMillis = delayMillis;
        this.blocking = blocking;
    }
}
