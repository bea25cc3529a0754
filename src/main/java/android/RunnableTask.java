package android;

public final class RunnableTask extends ScheduledTask {
    public final Runnable task;

    public RunnableTask(Runnable task, long delayMillis, boolean blocking) {
        super(delayMillis, blocking);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Formats the task as, for example, "Task[Foo@<hex>, 500, Non-blocking]". The hex part
        // comes from ErrorLogger.toHexAddress.
        StringBuilder builder = new StringBuilder("Task[");
        Runnable task = this.task;
        return builder.append(task.getClass().getSimpleName()).append('@').append(ErrorLogger.toHexAddress(task)).append(", ").append(this.delayMillis)
                .append(", ").append(this.blocking ? "Blocking" : "Non-blocking").append(']').toString();
    }
}
