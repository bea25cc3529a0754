package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Poster frame laid over the player while its controls are up; it leaves after an idle delay or
 * when tapped away.
 */
public final class PlayerThumbnailController {
    public final ActivityHolder host;
    public final View posterFrame;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable idleRunnable = () -> animateOut(true);
    public boolean controlsShown;

    public PlayerThumbnailController(ActivityHolder host, View posterFrame) {
        this.host = host;
        this.posterFrame = posterFrame;
    }

    /** Drops pending work (the idle hide included) and any frame image still shown. */
    public void cancelLoad() {
        handler.removeCallbacksAndMessages(null);
        posterFrame.animate().cancel();
    }

    public void animateOut(boolean animate) {
        controlsShown = false;
        if (!animate) {
            posterFrame.setVisibility(View.GONE);
            return;
        }
        posterFrame.animate().alpha(0f).withEndAction(() -> {
            posterFrame.setVisibility(View.GONE);
            posterFrame.setAlpha(1f);
        });
    }
}
