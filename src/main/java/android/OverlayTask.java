package android;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Kind 0: the reward video closed; it marks the close and, when no reward came, shows the label.
 * Kind 4: the hide snapshot finished; it goes, the overlay view is hidden and the player resumes.
 */
public final class OverlayTask implements Runnable {
    public final PlayerOverlay overlay;
    public final int kind;
    public final Object first, second, third, fourth;
    public final Runnable then;

    public OverlayTask(PlayerOverlay overlay, long[] shownAt, boolean[] confirmed, boolean[] dismissed, String actionKey, String actionLabel) {
        this.overlay = overlay;
        this.kind = 0;
        this.first = confirmed;
        this.second = dismissed;
        this.third = shownAt;
        this.fourth = actionLabel;
        this.then = null;
    }

    public OverlayTask(PlayerOverlay overlay, Bitmap bitmap, ViewGroup parent, View snapshot, View view, Runnable then, int kind) {
        this.overlay = overlay;
        this.kind = kind;
        this.first = bitmap;
        this.second = parent;
        this.third = snapshot;
        this.fourth = view;
        this.then = then;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((boolean[]) second)[0] = true;
            if (!((boolean[]) first)[0] && ((long[]) third)[0] > 0 && overlay.activity != null) {
                Toast.makeText(overlay.activity, (String) fourth, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        ((ViewGroup) second).removeView((View) third);
        Bitmap bitmap = (Bitmap) first;
        if (!bitmap.isRecycled()) bitmap.recycle();
        ((View) fourth).setVisibility(View.GONE);
        overlay.resetPlayer();
        if (then != null) then.run();
    }
}
