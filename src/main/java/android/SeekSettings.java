package android;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.media3.common.Player;

import java.util.Locale;

/**
 * One video's skip range in seconds: startProgress skips the opening, endProgress ends playback that
 * many seconds before the end. Saved per video key in prefs.
 */
public final class SeekSettings implements Runnable {
    public final SharedPreferences prefs;
    public final String videoKey;
    public Player player;
    public int startProgress;
    public int endProgress;
    public boolean finished;
    private Handler handler;

    public SeekSettings(SharedPreferences prefs, String videoKey, Player player) {
        this.prefs = prefs;
        this.videoKey = videoKey;
        this.player = player;
    }

    /** Seconds as m:ss for the bar labels. */
    public static String format(int seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Starts watching for the end of the range once a second. */
    public void start(Handler handler) {
        this.handler = handler;
        handler.postDelayed(this, 1000L);
    }

    public void stop(Handler handler) {
        handler.removeCallbacks(this);
        this.handler = null;
    }

    /** Skips the opening when the position is still inside it. */
    public void update() {
        if (player != null && startProgress > 0 && player.getCurrentPosition() < startProgress * 1000L) {
            player.seekTo(startProgress * 1000L);
        }
    }

    @Override
    public void run() {
        if (player == null || handler == null) return;
        long duration = player.getDuration();
        if (duration > 0 && player.getCurrentPosition() >= duration - endProgress * 1000L) {
            finished = true;
            player.seekTo(duration);
            return;
        }
        handler.postDelayed(this, 1000L);
    }
}
