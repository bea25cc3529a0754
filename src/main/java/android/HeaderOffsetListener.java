package android;

import com.google.android.material.appbar.AppBarLayout;

/** Follows the app bar's collapse: stores the offset, fades the scrim and moves the floating title. */
public final class HeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CollapsingHeaderHelper helper;

    public HeaderOffsetListener(CollapsingHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        helper.verticalOffset = verticalOffset;
        float fraction = helper.getScrollFraction();
        helper.setScrimAlpha(fraction);
        helper.updateAnimation(fraction);
    }
}
