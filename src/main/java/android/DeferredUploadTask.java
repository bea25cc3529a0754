/*
 * A Runnable that, when run, may save playback progress through the callback and then may queue
 * more work for the timestamp sink. Each step is gated by checks built from the skip flag, a
 * presence test on its target, and whether the file name or the sink's url is empty. Before
 * queueing, the second step also checks the sink's player: whether it is a PlayerActivity and
 * whether it is closing. The queued work is a TaskDispatcher in mode 1, handed to
 * AppDatabase.executor.
 */
package android;

import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.db.AppDatabase;

public final class DeferredUploadTask implements Runnable {

    public final boolean isSkipped;
    public final PlaybackHistoryTracker callback;
    public final String fileName;
    public final long timestamp;
    public final TimestampSink task;

    public DeferredUploadTask(boolean skipped, PlaybackHistoryTracker callback, String fileName, long timestamp,
            TimestampSink sink) {
        isSkipped = skipped;
        this.callback = callback;
        this.fileName = fileName;
        this.timestamp = timestamp;
        task = sink;
    }

    @Override
    public final void run() {
        int skipped = isSkipped ? 1 : 0;
        PlaybackHistoryTracker callback = this.callback;
        String fileName = this.fileName;
        long timestamp = this.timestamp;
        TimestampSink task = this.task;
        int marker = PlayerActivity.guardCode;
        // A single try covers both steps, so an exception while saving progress also skips the
        // queueing step.
        try {
            if (JniBridge.ji(skipped, -1752891445, 784987909, -297866796) == 0
                    && JniBridge.jo(callback, -1165360631, 2043306373, -1808563562) != null
                    && JniBridge.ji(TextUtils.isEmpty(fileName) ? 1 : 0, 718930428, 1773005838, 335809768) == 0) {
                callback.savePlaybackProgress(timestamp, fileName);
            }
            if (JniBridge.ji(skipped, 581013379, -634927747, -1342854172) == 0
                    && JniBridge.jo(task, -651718842, -1821706868, 490642384) != null
                    && JniBridge.ji(TextUtils.isEmpty(task.url) ? 1 : 0, -2056947760, 423244611, -886266487) == 0) {
                PlayerActivity activity = task.player;
                if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -1176397097, 1665624755,
                        -1915416194) == 0
                        || JniBridge.ji(activity.isClosing() ? 1 : 0, 1983651266, -1915463020, -1399085492) == 0) {
                    // The work goes to the static executor rather than running here, so run
                    // returns without waiting on it.
                    AppDatabase.executor.execute(new TaskDispatcher(1, task));
                }
            }
        } catch (Throwable e) {
            // Failures are ignored.
        }
    }
}
