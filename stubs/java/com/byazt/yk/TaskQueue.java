package com.byazt.yk;

/** Stand-in for an ad SDK's task queue: runs a queued task at once. */
public final class TaskQueue {
    private TaskQueue() {
    }

    public static void process(QueuedTask task) {
        task.run();
    }
}
