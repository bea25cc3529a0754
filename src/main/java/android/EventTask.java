package android;

/**
 * Event of the local (segmented) download store. Kind 7 runs the download of the record on the
 * store's pool; every other kind is posted to the main thread and tells DownloadTaskManager (the
 * store listener's source) about the record: 4 queued, 6 started, 5 removed (paused), 1, 3 and 8
 * finished.
 */
public final class EventTask implements Runnable {
    public final LocalTaskStore store;
    public final PlaybackRecord record;
    public final int kind;

    public EventTask(LocalTaskStore store, PlaybackRecord record, int kind) {
        this.store = store;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            store.startTask(record);
            return;
        }
        ErrorSource listener = store.listener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 4:
                DownloadTaskManager.queueTask(listener.source, record.name);
                break;
            case 6:
                DownloadTaskManager.startTask(listener.source, record.name);
                break;
            case 5:
                DownloadTaskManager.pauseTask(listener.source, record.name);
                break;
            default:
                DownloadTaskManager.completeTask(listener.source, record.name);
                break;
        }
    }
}
