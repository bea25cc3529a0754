package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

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
}
