package android;

/**
 * Running this task has no visible effect, because the exception never leaves run.
 */
class SilentRunnable implements Runnable {
    @Override
    public final void run() {
        // Raises a NullPointerException that is swallowed at once
        try {
            throw null;
        } catch (Throwable e) {
            return;
        }
    }
}
