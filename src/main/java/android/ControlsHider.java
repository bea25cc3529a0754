package android;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.fennovo.video.danmu.PlayerDanmakuView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The player's danmaku session: the screen it belongs to (held weakly), the comments loaded for the
 * video grouped by time bucket (resultMap), the feeder's switch and view, and the comment input
 * dialog.
 */
public final class ControlsHider {
    public final WeakReference<AppCompatActivity> activityRef;
    public final PlayerState playerState;
    public final PlayerDanmakuView danmakuView;
    /** Runs the feeder ticks on the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean enabled;
    public boolean visible;
    public Runnable hideRunnable;
    public Runnable onDataReady;
    public DialogFragment dialog;
    public HashMap resultMap;

    public ControlsHider(AppCompatActivity activity, PlayerState playerState, PlayerDanmakuView danmakuView) {
        this.activityRef = new WeakReference<>(activity);
        this.playerState = playerState;
        this.danmakuView = danmakuView;
    }

    /** Playback position in milliseconds, 0 without a player. */
    public long getPosition() {
        return playerState != null ? playerState.getCurrentPosition() : 0L;
    }

    /** After the viewer's own comment went out: the comment input closes. */
    public void refresh() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }
}
