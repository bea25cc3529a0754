package android;

import com.video.activity.Activity_Historys;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the watch history for Activity_Historys on the database executor (kind 0): the records
 * become date-sectioned rows, which are shown on the main thread; then the optional callback
 * runs (e.g. to end a pull-to-refresh).
 */
public final class BackgroundTask implements Runnable {
    public final Activity_Historys activity;
    public final Runnable callback;
    public final int kind;

    public BackgroundTask(Activity_Historys activity, Runnable callback, int kind) {
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList rows;
        try {
            List<VideoHistoryDB> records = AppDatabase.getInstance(activity).getHistoryDao().listHistory();
            rows = Activity_Historys.groupByDate(Activity_Historys.toHistoryItems(records == null ? new ArrayList<>() : records));
        } catch (Exception e) {
            rows = new ArrayList();
        }
        final ArrayList shown = rows;
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed() && activity.adapter != null) {
                activity.adapter.submitList(shown, null);
                activity.updateEmptyState();
            }
            if (callback != null) {
                callback.run();
            }
        });
    }
}
