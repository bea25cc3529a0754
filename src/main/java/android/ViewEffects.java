package android;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * The slide-in banner of ViewTask 14 to 16: shown on top of its parent from above, faded in, then
 * slid back up and taken out of its parent.
 */
public final class ViewEffects {
    private ViewEffects() {
    }

    public static void prepareInParent(View view, ViewGroup parent) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.bringToFront();
        parent.invalidate();
    }

    /** The start offset: the banner's own height above its place, or dp when it isn't laid out yet. */
    public static float initialOffset(View view, float dp) {
        int height = view.getHeight();
        return -(height > 0 ? height : dp * view.getResources().getDisplayMetrics().density);
    }

    public static void dismiss(View view) {
        view.animate().cancel();
        view.animate().translationY(initialOffset(view, 0f)).alpha(0f).setDuration(200).withEndAction(() -> {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }).start();
    }
}
