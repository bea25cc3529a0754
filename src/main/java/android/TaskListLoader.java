package android;

import java.util.ArrayList;

/** Load job of DownloadTaskManager.prepareStorage: rescans the download folder, then reconciles and restarts. */
public final class TaskListLoader implements Runnable {
    public final int requestId;
    public final DownloadTaskManager manager;

    public TaskListLoader(int requestId, DownloadTaskManager manager) {
        this.requestId = requestId;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ArrayList<DownloadItem2> found = manager.scanLocalTasks();
        synchronized (manager.tasks) {
            for (DownloadItem2 item : found) {
                if (manager.findTask(item.getUrl()) == null) {
                    manager.tasks.add(item);
                }
            }
            manager.rebuildIndex();
        }
        manager.startAll();
        ArrayList<DownloadItem2> snapshot;
        synchronized (manager.tasks) {
            snapshot = new ArrayList<>(manager.tasks);
        }
        manager.mainHandler.post(new DeferredTask(manager, snapshot, requestId, 11));
    }
}
