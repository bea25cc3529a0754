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

    @Override
    public void onConfirm() {
        String name = title.trim() + ext;
        TaskExecutor.execute(new DispatchTask2(activity, name, url, name, 0));
    }
}
