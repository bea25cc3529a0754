package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;

/**
 * The player's swipe levels for brightness and volume and the hint view that shows them. Settings
 * seek bars write the levels here so the next swipe starts from them.
 */
public final class PlayerControlsController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final View hintView;
    public final int maxVolume;
    /** Brightness, 0 to 1. */
    public float pendingProgress;
    /** Volume as the raw seek-bar progress. */
    public float progress;
    public int volumeLevel;
    public boolean running;
    public boolean showing;

    public PlayerControlsController(View hintView, int maxVolume) {
        this.hintView = hintView;
        this.maxVolume = maxVolume;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        if (!showing) hide();
    }

    /** Drops the pending hide and any swipe in progress. */
    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void hide() {
        showing = false;
        if (hintView != null) hintView.setVisibility(View.GONE);
    }

    /** A tap on the hint closes it. */
    public void handleClick() {
        stop();
        hide();
    }

    /** Player controls state used by the tap, double-tap and speed tasks. */
    public PlayerView playerView;
    public View targetView;
    public Player player;
    public PopupWindow menuPopup;
    public Delegate delegate;
    public final Runnable hideRunnable = this::hideControls;
    public boolean isLocked, isDragging, isSeeking, isMuted, isSpeedLocked;
    public boolean autoHidePending, speedMenuOpen, speedDialogOpen, hasPendingSpeed;
    public float currentSpeed = 1f, savedSpeed = 1f;

    /** Something laid out over the player that a double tap can put back in place first. */
    public interface Delegate {
        boolean resetLayout();
    }

    public boolean isVisible() {
        return showing;
    }

    public boolean isControlsLocked() {
        return isLocked;
    }

    public void hideControls() {
        hide();
        if (playerView != null) playerView.hideController();
    }

    /** A double tap toggles play and pause. */
    public void applyDoubleTap() {
        if (player == null) return;
        if (player.isPlaying()) player.pause();
        else player.play();
    }

    /** Shows the hint only while it is marked showing. */
    public void refreshControls() {
        if (hintView != null) hintView.setVisibility(showing ? View.VISIBLE : View.GONE);
    }

    public void clearPendingTasks() {
        handler.removeCallbacksAndMessages(null);
        autoHidePending = false;
    }

    public void dismissMenu() {
        if (menuPopup != null) menuPopup.dismiss();
    }

    public PlayerActivity getPlayerActivity() {
        View view = playerView != null ? playerView : hintView;
        return view != null && view.getContext() instanceof PlayerActivity ? (PlayerActivity) view.getContext() : null;
    }

    /** Shows the message in the hint view, which hides itself again after a moment. */
    public void showMessage(String message) {
        if (!(hintView instanceof TextView)) return;
        ((TextView) hintView).setText(message);
        hintView.setVisibility(View.VISIBLE);
        showing = true;
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 1500L);
    }
}
