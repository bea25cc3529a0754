package android;

/** Holds a future's value, listeners and waiters, swapped by GeneralUtils' atomic helpers. */
public final class HandleHolder {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaitNode waiters;
}
