/*
 * Publishes a task's resolved value into its LicenseCallback owner and then completes the owner.
 */
package android;

public final class TaskRunnable3 implements Runnable {
    public final LicenseCallback owner;
    public final TaskHandle task;

    public TaskRunnable3(LicenseCallback owner, TaskHandle task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Only the owner's current pending task may publish its value.
        if (owner.value != this) {
            return;
        }
        Object value = FutureSupport.resolveValue(task);
        // The compare-and-set succeeds only while owner.value is still this runnable, so a change
        // between the check and the swap wins and complete is skipped.
        if (FutureSupport.atomics.compareAndSetValue(owner, this, value)) {
            FutureSupport.complete(owner, false);
        }
    }
}
