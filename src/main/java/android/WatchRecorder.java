package android;

import android.content.Context;
import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;

import java.lang.ref.WeakReference;

/** Writes what the player screen plays into the watch history, keyed by the item's address. */
public final class WatchRecorder {
    public final WeakReference<PlayerActivity> activityRef;
    public SourceManager sourceManager;
    public int index;
    public boolean active;
    public long startTime;

    public WatchRecorder(PlayerActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /** Runs on the database executor: the item's row gets the title, episode and position given. */
    public void save(String title, int episode, long position, long duration) {
        PlayerActivity activity = activityRef.get();
        if (activity == null || !active) return;
        String url = !TextUtils.isEmpty(activity.sourceUrl) ? activity.sourceUrl : activity.currentUrl;
        if (TextUtils.isEmpty(url)) return;
        try {
            HistoryDao dao = AppDatabase.getInstance((Context) activity).getHistoryDao();
            VideoHistoryDB row = dao.findByPath(url);
            if (row == null) {
                row = new VideoHistoryDB();
                row.setVideoId((long) url.hashCode() & 0xffffffffL);
                row.setVideoUrl(url);
            }
            row.setTitle(title);
            row.setCurrentEpisode(episode);
            if (position >= 0) row.setLastPosition(position);
            if (duration > 0) row.setDuration(duration);
            row.setWatchedAt(System.currentTimeMillis());
            dao.insert(row);
        } catch (ReflectiveOperationException e) {
            active = false;
        }
    }
}
