/*
 * Drains a TaskQueue on the calling thread. Under the queue's lock it counts itself as a runner
 * and takes a task. It runs the task outside the lock, then reports back and takes the next task
 * in one locked step, looping until nextTask returns null. While a task runs, the thread carries
 * the task's name, and the old name comes back in finally.
 */
package android;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class QueueRunner implements Runnable {
    public final TaskQueue queue;

    public QueueRunner(TaskQueue taskQueue) {
        this.queue = taskQueue;
    }

    @Override
    public final void run() {
        TaskQueue taskQueue = this.queue;
        QueuedTask task;
        synchronized (taskQueue) {
            taskQueue.runnerCount++;
            task = taskQueue.nextTask();
        }
        // If the queue is empty at start, the method returns without renaming the thread.
        if (task == null) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        try {
            while (true) {
                currentThread.setName(task.name);
                Logger logger = taskQueue.logger;
                TaskInfo info = task.info;
                boolean loggable = logger.isLoggable(Level.FINE);
                long nanoTime;
                if (loggable) {
                    nanoTime = System.nanoTime();
                    TaskLog.log(logger, task, info, "starting");
                } else {
                    // -1 is read only when loggable is true, so this value is never used in a
                    // duration.
                    nanoTime = -1L;
                }
                long delayNanos;
                try {
                    delayNanos = task.runOnce();
                } catch (Throwable e) {
                    if (loggable) {
                        TaskLog.log(logger, task, info, "failed a run in " + TaskLog.formatDuration(System.nanoTime() - nanoTime));
                    }
                    // The failure is logged, then rethrown to the outer catch, which reports the
                    // task as failed.
                    throw e;
                }
                if (loggable) {
                    TaskLog.log(logger, task, info, "finished run in " + TaskLog.formatDuration(System.nanoTime() - nanoTime));
                }
                QueuedTask next;
                synchronized (taskQueue) {
                    // The delay from runOnce and true go back to the queue. Finishing and taking
                    // the next task share one lock, so no other runner sees the gap between them.
                    TaskQueue.finishTask(taskQueue, task, delayNanos, true);
                    next = taskQueue.nextTask();
                }
                if (next == null) {
                    return;
                }
                task = next;
            }
        } catch (Throwable ex) {
            synchronized (taskQueue) {
                // task still names the task that threw, because it is replaced only after a run
                // succeeds. It is finished with -1 and false.
                TaskQueue.finishTask(taskQueue, task, -1L, false);
            }
            if (!(ex instanceof InterruptedException)) {
                // Any failure other than interruption propagates unchanged; for interruption the
                // thread's interrupt flag is set again and the method returns.
                throw rethrow(ex);
            }
            currentThread.interrupt();
        } finally {
            currentThread.setName(name);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
