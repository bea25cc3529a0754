package android;

import com.video.activity.Activity_Download;

/**
 * Confirm of the audio download dialog: the task is added off the main thread (DispatchTask2
 * kind 0) under the title with its extension, in a group of the same name.
 */
public final class DownloadDialogListener implements ConfirmCallback {
    public final Activity_Download activity;
    public final String url;
    public final String title;
    public final String ext;
    public final String headers;

    public DownloadDialogListener(Activity_Download activity, String url, String title, String ext, String headers) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.ext = ext;
        this.headers = headers;
    }

    public DownloadDialogListener() {
        this((Activity_Download) null, null, null, null, null);
    }

    @Override
    public void onConfirm() {
        String name = title.trim() + ext;
        TaskExecutor.execute(new DispatchTask2(activity, name, url, name, 0));
    }

    /** The rule debugger's console (the other role of this name): script output reaches its callbacks on handler's thread. */
    public android.os.Handler handler;
    public java.util.function.Consumer onLog, onError;
    public java.util.function.BiConsumer onRow, onDetail;

    public DownloadDialogListener(android.os.Handler handler, java.util.function.Consumer onLog, java.util.function.BiConsumer onRow,
                                  java.util.function.Consumer onError, java.util.function.BiConsumer onDetail) {
        this((Activity_Download) null, null, null, null, null);
        this.handler = handler;
        this.onLog = onLog;
        this.onRow = onRow;
        this.onError = onError;
        this.onDetail = onDetail;
    }

    /** One console call of a script: its level (log, info, warn, error) and its joined arguments. */
    public void dispatch(String level, String text) {
        handler.post(() -> onRow.accept(level, text));
    }
}
