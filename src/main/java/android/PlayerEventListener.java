/*
 * Listens to a media3 Player for one query and media id. On each batch of events it releases the
 * owner's player once no activity is available. Otherwise, while tracking is enabled, it queues at
 * most one StatsUploadTask on AppDatabase.executor per interval, timed by a timestamp kept on the
 * shared PlaybackHistoryTracker. It also asks the activity to save progress while playing.
 */
package android;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;

import java.util.Objects;

public final class PlayerEventListener
implements Player.Listener {
    public final String query;
    public final int mediaId;
    public final PlaybackHistoryTracker owner;

    @Override
    public final void onEvents(Player player, Player.Events events) {
        long position = player.getCurrentPosition();
        // A null activity from activityRef ends the event handling after releasing the holder's
        // player.
        PlayerActivity activity = (PlayerActivity)this.owner.activityRef.get();
        if (activity == null) {
            if (JniBridge.jo(this.owner.playerHolder, 707320885, -104263648, -2070794993) != null) {
                this.owner.playerHolder.player.release();
            }
            return;
        }
        if (JniBridge.jo(activity, -263055792, -2008143003, 795860015) != null) {
            if (JniBridge.ji(this.owner.enabled ? 1 : 0, 1410014526, 859656879, 809873035) != 0 && JniBridge.ji(position > ConstEncrypt.b(5416475616831661934L, -5755006461258030748L) ? 1 : 0, 138835467, 73001471, 1533837038) != 0) {
                long current = System.currentTimeMillis();
                // owner.savedPosition holds a wall-clock time, not a playback position; it is
                // overwritten before the task is queued, so a burst of events queues one task.
                if (current - this.owner.savedPosition >= ConstEncrypt.b(-7236288926880895177L, 6961081173553974725L)) {
                    this.owner.savedPosition = current;
                    String keyword = this.query.trim().replaceAll(StringEncrypt.r(new int[]{37497}, 988003470), StringEncrypt.r(new int[0], 988003470));
                    long duration = player.getDuration();
                    // Durations at or below one constant are replaced by another before upload.
                    if (duration <= ConstEncrypt.b(7134983051151601260L, -7490120920294420618L)) {
                        duration = ConstEncrypt.b(6810569096366480388L, -6517496464973841122L);
                    }
                    AppDatabase.executor.execute(new StatsUploadTask(this, keyword, this.mediaId, position, duration));
                }
            }
            // Progress is saved on every event batch while playing, independent of the upload
            // throttle.
            if (JniBridge.ji(player.isPlaying() ? 1 : 0, 603662965, -415760962, -1816185135) != 0) {
                activity.saveProgress();
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    public PlayerEventListener(PlaybackHistoryTracker owner, String query, int mediaId) {
        this.query = query;
        this.mediaId = mediaId;
        this.owner = Objects.requireNonNull(owner);
    }
}
