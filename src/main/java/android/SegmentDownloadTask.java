package android;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads one segment of a playlist task for LocalTaskStore.downloadSegments. A segment file
 * already on disk counts as done. A finished segment is recorded in the task (its index in the
 * tags, one more in count) and the progress is updated; a failure is flagged. Either way the
 * store's download slot (semaphore) is given back and the latch counted down.
 */
public final class SegmentDownloadTask implements Runnable {
    public final LocalTaskStore store;
    public final PlaybackRecord task;
    public final String url;
    public final File file;
    public final int index;
    public final int total;
    public final AtomicBoolean anyFailed;
    public final CountDownLatch latch;

    public SegmentDownloadTask(LocalTaskStore store, PlaybackRecord task, String url, File file, int index, int total,
            AtomicBoolean anyFailed, CountDownLatch latch) {
        this.store = store;
        this.task = task;
        this.url = url;
        this.file = file;
        this.index = index;
        this.total = total;
        this.anyFailed = anyFailed;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            // A paused or removed task (state other than 2) downloads nothing more.
            if (task.getRetryCount() != 2) {
                return;
            }
            boolean done = (file.exists() && file.length() > 0) || LocalTaskStore.downloadFile(file, url);
            if (done) {
                int count;
                synchronized (task) {
                    task.addTag(index);
                    task.count = task.count + 1;
                    count = task.count;
                }
                store.updateProgress(task, count, total);
            } else {
                anyFailed.set(true);
            }
        } catch (Exception e) {
            anyFailed.set(true);
        } finally {
            store.semaphore.release();
            latch.countDown();
        }
    }
}
