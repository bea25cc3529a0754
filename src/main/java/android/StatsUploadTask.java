/*
 * Runnable that records one playback-history entry by passing the stored level, start time, end
 * time and tag to PlaybackHistoryTracker.updateHistory.
 */
package android;

public final class StatsUploadTask implements Runnable {
    public final PlayerEventListener owner;
    public final String tag;
    public final int level;
    public final long startTime;
    public final long endTime;

    public StatsUploadTask(PlayerEventListener e, String v, int g, long startTime, long endTime) {
        owner = e;
        tag = v;
        level = g;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        PlaybackHistoryTracker.updateHistory(level, startTime, endTime, tag);
    }
}
