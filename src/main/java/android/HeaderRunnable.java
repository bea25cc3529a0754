package android;

/**
 * Posted to a collapsing header after layout: kind 1 once the views are bound (takes the header
 * height and turns the title animation on), kind 0 after the title text changed. Both remeasure.
 */
public final class HeaderRunnable implements Runnable {
    public final CollapsingHeaderHelper helper;
    public final int kind;

    public HeaderRunnable(CollapsingHeaderHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        CollapsingHeaderHelper h = helper;
        if (kind == 1 && h.headerView != null) {
            h.headerHeight = h.headerView.getHeight();
            h.animationEnabled = true;
        }
        h.layoutReady = false;
        h.updateAnimation(h.getScrollFraction());
    }
}
