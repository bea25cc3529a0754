package android;

/** Posted to the log console's handler. Kind 1: a new source or episode starts, so the last session's lines are dropped. */
public final class UpdateTask implements Runnable {
    public final AppLogger logger;
    public final int kind;

    public UpdateTask(AppLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) logger.clear();
    }
}
