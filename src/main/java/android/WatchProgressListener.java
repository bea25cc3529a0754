package android;

import androidx.media3.common.Player;

import com.video.db.AppDatabase;

/** Saves the watch position into the history each time playback stops or ends. */
public final class WatchProgressListener implements Player.Listener {
    public final WatchRecorder recorder;
    public final String title;
    public final int index;

    public WatchProgressListener(WatchRecorder recorder, String title, int index) {
        this.recorder = recorder;
        this.title = title;
        this.index = index;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        if (!events.contains(Player.EVENT_IS_PLAYING_CHANGED) || player.isPlaying()) return;
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        AppDatabase.executor.execute(() -> recorder.save(title, index, position, duration));
    }
}
