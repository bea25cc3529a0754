package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Fades a controls view out a while after the last touch: hideProgress 0 is fully shown, 1 fully
 * hidden.
 */
public final class ControlsAutoHider {
    public final View view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public float hideProgress;
    final Runnable hideTask = () -> {
        hideProgress = 1.0f;
        applyHideProgress();
    };

    public ControlsAutoHider(View view) {
        this.view = view;
    }

    public void applyHideProgress() {
        view.setAlpha(1.0f - hideProgress);
        view.setVisibility(hideProgress >= 1.0f ? View.GONE : View.VISIBLE);
    }

    public void cancelHide() {
        handler.removeCallbacks(hideTask);
    }

    /** Hides the controls after delayMs unless cancelled first. */
    public void scheduleHide(long delayMs) {
        cancelHide();
        handler.postDelayed(hideTask, delayMs);
    }
}
