package android;

/**
 * Ends a splash ad load on the main thread: result 0 marks the ad loaded, 1 (timeout or no fill)
 * runs the waiting action at most once so the app goes on without the ad.
 */
public final class SplashFinishTask implements Runnable {
    public final SplashHost host;
    public final int result;

    public SplashFinishTask(SplashHost host, int result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public void run() {
        if (result == 0) {
            host.loaded = true;
            return;
        }
        host.finished = true;
        if (host.started.compareAndSet(false, true) && host.callback != null) {
            host.callback.action.run();
        }
    }
}
