package android;

/** Reports an advertising-id failure to its callback, which falls back to the device id. */
public final class ErrorDispatch implements Runnable {
    public final AdResultCallback callback;
    public final Exception error;
    public final int kind;

    public ErrorDispatch(AdResultCallback callback, Exception error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onOaidError();
    }
}
