package android;

/**
 * Tells the page prefetcher of a RequestExecutor2, on the main thread, that requests were reset
 * (code 0: it drops its current page load) or that the executor shut down (code 1: it releases
 * its web view).
 */
public final class ListenerNotifyTask implements Runnable {
    public final UrlPrefetcher listener;
    public final int code;

    public ListenerNotifyTask(UrlPrefetcher listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 0) {
            listener.reset();
        } else {
            listener.release();
        }
    }
}
