package android;

import android.view.View;
import android.view.ViewTreeObserver;

/** Waits for the banner container's first layout, then creates the banner at the measured width. */
public final class LayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BannerAdController controller;

    public LayoutWaiter(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onGlobalLayout() {
        if (!(controller.container instanceof View)) {
            return;
        }
        int width = controller.getBannerWidth();
        if (width > 0) {
            ((View) controller.container).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            controller.createBanner(width);
        }
    }
}
