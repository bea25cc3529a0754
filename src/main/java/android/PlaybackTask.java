/*
 * A Runnable whose action depends on taskType: type 0 updates a stored history record, type 1
 * forwards to PlaybackHistoryTracker.updateHistory when the native check state is 0, and any other
 * type reports an audio underrun through a Media3 event dispatcher. The fields are reused per
 * type: for types 0 and 1, payload is a video id, while for underruns position, timeMs and
 * thresholdMs become the buffer size, buffer duration and time since the last feed.
 */
package android;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.db.VideoHistoryDB;

public final class PlaybackTask implements Runnable {
    public final int taskType;
    public final Object payload;
    public final int position;
    public final long timeMs;
    public final long thresholdMs;

    @Override // java.lang.Runnable
    public final void run() {
        int taskType = this.taskType;
        Object payload = this.payload;
        switch (taskType) {
            case 0: {
                String videoId = (String) payload;
                int position = this.position;
                long timeMs = this.timeMs;
                HistoryDao dao;
                VideoHistoryDB record;
                long minThreshold;
                try {
                    dao = YcApp.instance.getHistoryDao();
                    if (JniBridge.jo(dao, 521025131, 679350876, 1610859821) == null) {
                        return;
                    }
                    // Stops unless the record exists and its stored position matches this task's
                    // position by the native comparison.
                    record = dao.findByPath(videoId);
                    if (JniBridge.jo(record, 794186577, 1974483474, 227903577) == null
                            || !JniBridge.jeq(record.getPosition(), position, 689818880, 1441107650, 730571480)) {
                        return;
                    }
                    record.setLastPosition(timeMs);
                    // minThreshold is a constant lower bound that a duration must exceed to be
                    // stored.
                    minThreshold = ConstEncrypt.b(-2862202938276241957L, 2544070254238432449L);
                } catch (Exception e) {
                    // Any failure during lookup is reported and ends the task, so no partial
                    // update is written.
                    ErrorReporter.report(new int[]{44240, 421, 62942, 41730, 34847, 2386, 63517, 29752, 11114, 19616},
                            1117832020, e);
                    return;
                }
                long thresholdMs = this.thresholdMs;
                try {
                    // The duration is replaced only when thresholdMs exceeds the minimum, but the
                    // record is written either way; errors are reported and swallowed.
                    if (thresholdMs > minThreshold) {
                        record.setDuration(thresholdMs);
                    }
                    dao.update(record);
                } catch (Exception e) {
                    ErrorReporter.report(new int[]{44240, 421, 62942, 41730, 34847, 2386, 63517, 29752, 11114, 19616},
                            1117832020, e);
                }
                return;
            }
            case 1: {
                String videoId = (String) payload;
                // The native layer reports a check state; only state 0 continues normally.
                int state = JniBridge.x1(1368541689);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                CheckStateFallback.handleOtherState();
                            } else {
                                CheckStateHandler.handleStateThree();
                            }
                        } else {
                            CheckStateReporter.handleStateTwo();
                        }
                    } else {
                        CheckStateHandler.handleStateOne();
                    }
                } else {
                    PlaybackHistoryTracker.updateHistory(this.position, this.timeMs, this.thresholdMs, videoId);
                }
                return;
            }
            default:
                ((AudioRendererEventListener.EventDispatcher) payload)
                        .underrun(this.position, this.timeMs, this.thresholdMs);
                return;
        }
    }

    /**
     * tracker is not stored; this constructor always makes a type 1 task.
     */
    public PlaybackTask(PlaybackHistoryTracker tracker, String videoId, int position, long timeMs, long thresholdMs) {
        this.taskType = 1;
        this.payload = videoId;
        this.position = position;
        this.timeMs = timeMs;
        this.thresholdMs = thresholdMs;
    }

    public PlaybackTask(Object payload, int position, long timeMs, long thresholdMs, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.position = position;
        this.timeMs = timeMs;
        this.thresholdMs = thresholdMs;
    }
}
