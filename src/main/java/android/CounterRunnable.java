package android;

/**
 * Shows an update download's progress on the update dialog of the UpdateInstaller in
 * runner.source: the bar gets the percent, the action button the bytes written of the total.
 */
public final class CounterRunnable implements Runnable {
    public final TaskRunner runner;
    public final int percent;
    public final long written;
    public final long total;

    public CounterRunnable(TaskRunner runner, int percent, long written, long total) {
        this.runner = runner;
        this.percent = percent;
        this.written = written;
        this.total = total;
    }

    @Override
    public final void run() {
        MultiTypeHandler task = ((UpdateInstaller) runner.source).dialogTask;
        if (task == null) {
            return;
        }
        UpdateDialog dialog = (UpdateDialog) task.target;
        dialog.progressBar.setProgress(percent);
        dialog.actionButton.setText(percent + "%  " + written / 1024 + "/" + total / 1024 + " KB");
    }
}
