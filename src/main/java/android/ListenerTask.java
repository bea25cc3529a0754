package android;

/** Starts each of the owner's result listeners once the background work may begin. */
public final class ListenerTask implements Runnable {
    public final TaskRunner owner;
    public final ResultListener2[] listeners;
    public final int kind;

    public ListenerTask(TaskRunner owner, ResultListener2[] listeners, int kind) {
        this.owner = owner;
        this.listeners = listeners;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (listeners == null) {
            return;
        }
        for (ResultListener2 listener : listeners) {
            if (listener != null) {
                listener.onStart();
            }
        }
    }
}
