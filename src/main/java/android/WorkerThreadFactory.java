package android;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {

    /**
     * Returns a new thread that runs the given runnable.
     */
    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable);
    }
}
