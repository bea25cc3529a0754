package android;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared pool for background requests and I/O. */
public final class BackgroundTasks {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void submit(Runnable task) {
        executor.execute(task);
    }
}
