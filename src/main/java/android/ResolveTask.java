package android;

import android.content.Context;

import java.util.List;

/** Background step of PlayStatsCache.runWithSession (mode 7): records the session's plays, then posts the callback. */
public final class ResolveTask implements Runnable {
    public final Context context;
    public final String username;
    public final Long sessionId;
    public final List weeklyPlayCounts;
    public final Runnable callback;
    public final int mode;

    public ResolveTask(Context context, String username, Long sessionId, List weeklyPlayCounts, Runnable callback, int mode) {
        this.context = context;
        this.username = username;
        this.sessionId = sessionId;
        this.weeklyPlayCounts = weeklyPlayCounts;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            PlayStatsCache.recordPlays(context, username, sessionId == null ? 0L : sessionId, weeklyPlayCounts);
        } finally {
            PlayStatsCache.mainHandler.post(callback);
        }
    }
}
