package android;

import android.view.View;

/** Kind 1: when the collapsing toolbar changes height, the header is measured again. */
public final class IndexedLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final CollapsingHeaderHelper helper;

    public IndexedLayoutChangeListener(int kind, CollapsingHeaderHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        if (kind == 1 && (bottom - top != oldBottom - oldTop || right - left != oldRight - oldLeft)) {
            if (helper.headerView != null && helper.headerView.getHeight() > 0) {
                helper.headerHeight = helper.headerView.getHeight();
            }
            helper.layoutReady = false;
            helper.updateAnimation(helper.getScrollFraction());
        }
    }
}
