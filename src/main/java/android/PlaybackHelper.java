package android;

import androidx.media3.common.Player;

/**
 * Helper of a source while its address is worked out: it may hold a probe player that is let go
 * once the real player shows a frame, and it is told when an attempt ends.
 */
public final class PlaybackHelper {
    public Player player;
    public boolean autoplay = true;
    public Runnable onFinished;

    public void releasePlayer() {
        if (player == null) return;
        player.release();
        player = null;
    }

    public void notifyFinished() {
        autoplay = false;
        releasePlayer();
        if (onFinished != null) onFinished.run();
    }
}
