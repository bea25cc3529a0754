package android;

/** A waiting thread in a future's waiter list. */
public final class WaitNode {
    public volatile Thread thread;
    public volatile WaitNode next;
}
