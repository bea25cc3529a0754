package android;

import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** What the info area shows about the current play: its address, resolution and format report. */
public final class PlayerInfoController {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Last format report of a first frame. */
    public static volatile String lastReport;

    public final ExoPlayer player;
    public final PlayerView playerView;
    public final TextView resolutionText;
    public String currentUrl;
    public boolean danmakuEnabled = true;

    public PlayerInfoController(ExoPlayer player, PlayerView playerView, TextView resolutionText) {
        this.player = player;
        this.playerView = playerView;
        this.resolutionText = resolutionText;
    }

    public boolean isDanmakuEnabled() {
        return danmakuEnabled;
    }

    public boolean isSeekable() {
        return player != null && player.isCurrentMediaItemSeekable();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public String formatResolution(int width, int height) {
        return String.format(Locale.US, "%dx%d", width, height);
    }

    /** Takes the address from the player's current item. */
    public void updateInfo() {
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        if (item != null && item.localConfiguration != null) currentUrl = item.localConfiguration.uri.toString();
    }

    /** Shows the resolution line once there is text in it. */
    public void refresh() {
        if (resolutionText != null) resolutionText.setVisibility(resolutionText.length() > 0 ? TextView.VISIBLE : TextView.GONE);
    }
}
