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

    public Object target;
    public int kind;

    /** Player form: kind 2 seeks the activity's player to value, kind 8 is the watch-limit tick. */
    public SeekRunnable(Object target, long value, int kind) {
        this(value, null);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((com.fennovo.video.PlayerActivity) target).playerManager.seekTo(delay);
            return;
        }
        if (kind == 8) {
            WatchTimeLimiter limiter = (WatchTimeLimiter) target;
            limiter.pendingTick = null;
            limiter.showExpiryToast();
            return;
        }
        AppBootstrap2.runDelayed(delay, task);
    }
}
