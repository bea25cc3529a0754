package android;

/** Main-thread delivery of a result to its callback; kind 12 hands a host and port to a ProfileCallback. */
public final class CallbackTask implements Runnable {
    public final Object callback;
    public final Object first;
    public final int value;
    public final int kind;

    public CallbackTask(Object callback, Object first, int value, int kind) {
        this.callback = callback;
        this.first = first;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((ProfileCallback) callback).onHostPort((String) first, value);
        }
    }
}
