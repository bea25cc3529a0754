/*
 * Stores and reads playback progress for each media path through a history DAO and a background
 * executor. recordHistory and savePlaybackProgress trim the path and apply a replaceAll, then hand
 * a PlaybackTask to AppDatabase.executor, so the database write happens after the caller returns.
 * updateHistory and getSavedPosition call the secondary DAO directly on the calling thread.
 * savePlaybackProgress takes the duration from the player of the weakly held activity and the item
 * index from this instance. Each of the four entry points first passes the path's emptiness flag
 * through JniBridge.ji and skips its DAO work on a nonzero result.
 */
package android;

import android.text.TextUtils;

import androidx.media3.common.Player;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.db.VideoHistoryDB;

import java.lang.ref.WeakReference;

public final class PlaybackHistoryTracker {
    public PlayerHolder playerHolder;
    /**
     * Held weakly so the tracker does not keep the activity alive; savePlaybackProgress treats a
     * cleared reference the same as a missing player view.
     */
    public final WeakReference activityRef;
    public volatile boolean enabled = true;
    public long savedPosition = ConstEncrypt.decodeLong(7945221468862893547L, -7689285955364934415L);
    /**
     * Starts at -1 and is copied into the queued task unchanged, so a save made before any index
     * is assigned carries -1.
     */
    public int index = -1;

    public PlaybackHistoryTracker(PlayerActivity playerActivity) {
        this.activityRef = new WeakReference<>(playerActivity);
    }

    /**
     * Queues a PlaybackTask with the normalized path, i, j, j2 and a trailing 0. It returns
     * without queuing when the check on the path fails or j is at or below the decoded threshold.
     */
    public static void recordHistory(int i, long j, long j2, String str) {
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1880969966, 1884349552, 1463703428) != 0
                || j <= ConstEncrypt.decodeLong(8954145102344454113L, -8697945688589682197L)) {
            return;
        }
        // The task runs on the shared database executor, so the row may not be stored yet when
        // this method returns.
        AppDatabase.executor.execute(new PlaybackTask(str.trim().replaceAll(StringEncrypt.decode(new int[]{49926}, 1117832020), StringEncrypt.decode(new int[0], 1117832020)), i, j, j2, 0));
    }

    public static void updateHistory(int i, long j, long j2, String str) {
        // Only a 0 result reaches the DAO; 1, 2, 3 and any other value go to a handler and return
        // without writing.
        int check = JniBridge.x1(-1774570257);
        if (check != 0) {
            if (check == 1) {
                CheckHandler.onResultOne();
            } else if (check == 2) {
                AltCheckHandler.onResultTwo();
            } else if (check == 3) {
                CheckHandler.onResultThree();
            } else {
                DefaultCheckHandler.handle();
            }
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1153063990, -264963046, -469941962) == 0) {
            try {
                HistoryDao secondaryDao = YcApp.sharedInstance.getSecondaryDao();
                if (JniBridge.jo(secondaryDao, 462788005, -1762366344, -636348217) != null) {
                    VideoHistoryDB history = secondaryDao.findByPath(str);
                    // Writes only when a row exists for the path and JniBridge.jeq accepts the
                    // stored getPosition against i; otherwise the call changes nothing.
                    if (JniBridge.jo(history, -1455640788, -221365010, 209810136) != null
                            && JniBridge.jeq(history.getPosition(), i, 1781138588, 1846746165, 1397422515)) {
                        history.setLastPosition(j);
                        // A j2 at or below the threshold leaves the stored duration as it was,
                        // while lastPosition is still updated.
                        if (j2 > ConstEncrypt.decodeLong(-7753022854420988518L, 8029506058683915392L)) {
                            history.setDuration(j2);
                        }
                        secondaryDao.update(history);
                    }
                }
            } catch (Exception e) {
                ErrorReporter.report(new int[]{44240, 421, 62942, 41730, 34847, 2386, 63517, 29752, 11114, 19616}, 1117832020, e);
            }
        }
    }

    /**
     * Returns the stored lastPosition for the path. An empty path, a missing DAO, a missing row or
     * an exception each return a decoded fallback instead.
     */
    public static long getSavedPosition(String str) {
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1449151878, -2137358070, -2121716330) != 0) {
            return ConstEncrypt.decodeLong(8082244361604276109L, -8421496481380270441L);
        }
        try {
            HistoryDao secondaryDao = YcApp.sharedInstance.getSecondaryDao();
            if (JniBridge.jo(secondaryDao, 1695931046, 1116684655, 1894349523) == null) {
                return ConstEncrypt.decodeLong(-7474623286357634366L, 7155654953082139608L);
            }
            VideoHistoryDB history = secondaryDao.findByPath(str);
            if (JniBridge.jo(history, 226317776, 968440520, 1672973826) != null) {
                return history.getLastPosition();
            }
        } catch (Exception e) {
            ErrorReporter.report(new int[]{24762, 2347, 62942, 41730, 34847, 2386, 63517, 29752, 11114, 19616}, 1117832020, e);
        }
        return ConstEncrypt.decodeLong(-5559905558182659911L, 5322705722822007203L);
    }

    public final void savePlaybackProgress(long j, String str) {
        long j2;
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1198751498, -244239768, -512643976) != 0
                || j <= ConstEncrypt.decodeLong(-4586669243598607466L, 4274429941869424028L)) {
            return;
        }
        String replaceAll = str.trim().replaceAll(StringEncrypt.decode(new int[]{49926}, 1117832020), StringEncrypt.decode(new int[0], 1117832020));
        // The index is read on the calling thread before the task is queued, so later changes to
        // it do not affect this save.
        int i = this.index;
        PlayerActivity playerActivity = (PlayerActivity) this.activityRef.get();
        // With no activity or no player view, the duration falls back to a decoded constant rather
        // than failing.
        if (JniBridge.jo(playerActivity, -267279088, -1813076100, 881648502) == null
                || JniBridge.jo(playerActivity.playerView, 1899061861, 387384000, 827687359) == null) {
            j2 = ConstEncrypt.decodeLong(5647133326384484274L, -5379666120706281816L);
        } else {
            Player player = playerActivity.playerView.getPlayer();
            if (JniBridge.jo(player, 1547060686, -600263225, -679669485) == null) {
                j2 = ConstEncrypt.decodeLong(301392728554231531L, -60815174949423119L);
            } else {
                j2 = player.getDuration();
                // Player.getDuration gives C.TIME_UNSET, a negative value, while the duration is
                // unknown. Results at or below the threshold are replaced by a fallback before
                // they are stored.
                if (j2 <= ConstEncrypt.decodeLong(2204875870807623715L, -1904889526407239367L)) {
                    j2 = ConstEncrypt.decodeLong(-5576909628952356722L, 5301833799857158548L);
                }
            }
        }
        // Unlike recordHistory, this constructor receives the tracker itself along with the path,
        // index, position and duration.
        AppDatabase.executor.execute(new PlaybackTask(this, replaceAll, i, j, j2));
    }
}
