package android;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {

    /**
     * This never returns a thread: the one it creates is dropped and the call always throws.
     */
    @Override
    public final Thread newThread(final Runnable runnable) {
        new Thread(runnable);
        // always ends in a NullPointerException
        throw null;
    }
}
