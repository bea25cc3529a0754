package android;

/** Mode 0 makes its LaunchInfo UpdateManager's current one and hands it to the waiting tasks. */
public final class LaunchTask implements Runnable {
    public final LaunchInfo info;
    public final int mode;

    public LaunchTask(LaunchInfo info, int mode) {
        this.info = info;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            synchronized (UpdateManager.lock) {
                UpdateManager.currentInfo = info;
                UpdateManager.ready = true;
            }
            UpdateManager.dispatchPending();
        }
    }
}
