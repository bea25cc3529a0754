package android;

/** Listener of a download store: carries its events to the DownloadTaskManager it is bound to. */
public final class ErrorSource {
    public final DownloadTaskManager source;
    public final DownloadTaskManager taskManager;
    public final DownloadTaskManager context;

    public ErrorSource(DownloadTaskManager manager) {
        this.source = this.taskManager = this.context = manager;
    }
}
