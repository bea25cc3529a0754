package android;

/** A listener and its executor in a future's listener list. */
public final class ListenerNode {
    public final Runnable task;
    public ListenerNode next;

    public ListenerNode(Runnable task) {
        this.task = task;
    }
}
