package android;

/**
 * Runnable posted to the main thread. The splash form hands its delay and launch task on to
 * AppBootstrap2.runDelayed once it runs there.
 */
public final class SeekRunnable implements Runnable {
    public final long delay;
    public final PendingTask task;
    /** Seek kinds: 1 cast controller, 2 player screen, 3 history resume, 8 watch-limit tick; 0 is the splash hand-off. */
    public final int kind;
    public final Object target;
    public final long position;

    public SeekRunnable(long delay, PendingTask task) {
        this.delay = delay;
        this.task = task;
        this.kind = 0;
        this.target = null;
        this.position = 0L;
    }

    public SeekRunnable(Object target, long position, int kind) {
        this.delay = 0L;
        this.task = null;
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1 -> ((CastPlayerController) target).seekCastDevice(position);
            case 2 -> ((com.fennovo.video.PlayerActivity) target).playerManager.seekTo(position);
            case 3 -> {
                // Resume point from playback history, for the tracker's activity if it is still there.
                com.fennovo.video.PlayerActivity activity = (com.fennovo.video.PlayerActivity) ((PlaybackHistoryTracker) target).activityRef.get();
                if (activity != null && activity.playerManager != null) activity.playerManager.seekTo(position);
            }
            case 8 -> {
                // The watch target has been reached: the tick is spent and the limit warning shows.
                ((WatchTimeLimiter) target).pendingTick = null;
                ((WatchTimeLimiter) target).showExpiryToast();
            }
            default -> AppBootstrap2.runDelayed(delay, task);
        }
    }
}
