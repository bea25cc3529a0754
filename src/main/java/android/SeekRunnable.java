package android;

/**
 * Runnable posted to the main thread. The splash form hands its delay and launch task on to
 * AppBootstrap2.runDelayed once it runs there.
 */
public final class SeekRunnable implements Runnable {
    public final long delay;
    public final PendingTask task;

    public SeekRunnable(long delay, PendingTask task) {
        this.delay = delay;
        this.task = task;
    }

    @Override
    public final void run() {
        AppBootstrap2.runDelayed(delay, task);
    }
}
