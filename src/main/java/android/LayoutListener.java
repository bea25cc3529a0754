package android;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Kind 0: waits for an ad view's first laid-out height, gives it to the ad manager as the minimum
 * height and removes itself (holder[0] is this listener). Kind 1: redoes the panel rows' padding
 * whenever the root's width changes; the counter keeps the last width.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final View view;
    public final Object state;
    public final int kind;

    public LayoutListener(Object owner, View view, Object state, int kind) {
        this.owner = owner;
        this.view = view;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        if (kind == 0) {
            int height = view.getHeight();
            if (height <= 0) {
                return;
            }
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(((ViewTreeObserver.OnGlobalLayoutListener[]) state)[0]);
            }
            ((NativeAdManager) owner).updateHeight(height);
            return;
        }
        int[] lastWidth = (int[]) state;
        int width = view.getWidth();
        if (width > 0 && width != lastWidth[0]) {
            lastWidth[0] = width;
            ((PanelController) owner).updatePadding();
        }
    }
}
