package android;

import java.util.function.IntUnaryOperator;

/**
 * Update of DownloadTaskManager.activeCount when a task leaves an active state (paused, failed,
 * finished, re-queued or removed): one slot fewer, never below zero. The kind only tells the call
 * sites apart.
 */
public final class TaskStateUpdater implements IntUnaryOperator {
    public final int kind;

    public TaskStateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(int count) {
        return count > 0 ? count - 1 : 0;
    }
}
