package android;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * Tasks waiting to run on an executor, drained one after another by a single worker that hands
 * itself back to the executor after a batch so other work gets a turn.
 */
public final class DispatchQueue {
    public final Executor executor;
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public DispatchQueue(Executor executor) {
        this.executor = executor;
    }

    public Runnable pollTask() {
        return tasks.poll();
    }

    public boolean isDispatchNeeded(DispatchQueue queue) {
        return executor != null;
    }

    public void dispatch(DispatchQueue queue, Runnable worker) {
        executor.execute(worker);
    }
}
