package android;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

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
    public final AppCompatActivity activity;
    /** The player view that shrinks toward the bottom-right corner, and the views placed around it. */
    public View contentView;
    public View thumbHost;
    public View headerView;
    public View label;
    public View zoomTarget;
    public ImageView coverImage;
    public float scale;
    public int pendingCount;
    public boolean transitioning;

    public PlayerThumbnailController(ActivityHolder host, View posterFrame) {
        this.host = host;
        this.posterFrame = posterFrame;
        this.activity = host.activity;
    }

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /** The cover goes just below the label, so the label stays on top; else on top of the host. */
    public int findInsertIndex(FrameLayout host) {
        int index = label == null ? -1 : host.indexOfChild(label);
        return index >= 0 ? index : host.getChildCount();
    }

    /** Shows the poster frame again while the controls are up. */
    public void loadThumbnail() {
        if (controlsShown) {
            posterFrame.animate().cancel();
            posterFrame.setAlpha(1f);
            posterFrame.setVisibility(View.VISIBLE);
        }
    }

    /** Restarts the idle delay after which the poster frame leaves. */
    public void scheduleHide() {
        handler.removeCallbacks(idleRunnable);
        handler.postDelayed(idleRunnable, 5000L);
    }

    /** Controls came up: shows the poster frame and shrinks the player once it is laid out. */
    public void showThumbnail() {
        controlsShown = true;
        pendingCount = 0;
        loadThumbnail();
        if (contentView != null) {
            contentView.post(new OverlayAnimationTask(this, 1));
        }
    }

    /** Keeps the zoom control at its own size inside the shrunk player. */
    public void updateZoom() {
        if (zoomTarget != null && scale > 0f) {
            zoomTarget.setScaleX(1f / scale);
            zoomTarget.setScaleY(1f / scale);
        }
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
