package android;

/**
 * Posted by DownloadTaskManager after it re-queued a card of the remote store (kind 0): tells
 * the manager through the store's listener.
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
        ErrorSource listener = store.listener;
        if (listener != null) {
            DownloadTaskManager.queueTask(listener.source, card.url);
        }
    }
}
