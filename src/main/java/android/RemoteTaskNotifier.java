package android;

/**
 * Event of the remote (single file) download store about one card, whose url is its subtitle.
 * Kind 1 runs the download on the store's executor; every other kind is posted to the main
 * thread and tells DownloadTaskManager (the store listener's source): 0 queued, 2 started,
 * 3 cancelled (paused), 4 finished.
 */
public final class RemoteTaskNotifier implements Runnable {
    public final DownloadTaskManager2 store;
    public final CardState card;
    public final int kind;

    public RemoteTaskNotifier(DownloadTaskManager2 store, CardState card, int kind) {
        this.store = store;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            store.fetchFromNetwork(card);
            return;
        }
        ErrorSource listener = store.listener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 2:
                DownloadTaskManager.startTask(listener.source, card.subtitle);
                break;
            case 3:
                DownloadTaskManager.pauseTask(listener.source, card.subtitle);
                break;
            case 4:
                DownloadTaskManager.completeTask(listener.source, card.subtitle);
                break;
            default:
                DownloadTaskManager.queueTask(listener.source, card.subtitle);
                break;
        }
    }
}
