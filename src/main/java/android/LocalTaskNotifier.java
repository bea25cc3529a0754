package android;

/**
 * Posted by DownloadTaskManager after it re-queued (kind 0) or found finished (kind 2) a record
 * of the local store: tells the manager through the store's listener.
 */
public final class LocalTaskNotifier implements Runnable {
    public final LocalTaskStore store;
    public final PlaybackRecord record;
    public final int kind;

    public LocalTaskNotifier(LocalTaskStore store, PlaybackRecord record, int kind) {
        this.store = store;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        ErrorSource listener = store.listener;
        if (listener == null) {
            return;
        }
        if (kind == 2) {
            DownloadTaskManager.completeTask(listener.source, record.name);
        } else {
            DownloadTaskManager.queueTask(listener.source, record.name);
        }
    }
}
