package android;

import androidx.viewpager2.widget.ViewPager2;

/** Kind 2: while a tab strip is touched, the pager it drives takes no swipes of its own. */
public final class PagerAction implements ScrollState {
    public final int kind;
    public final ViewPager2 pager;

    public PagerAction(int kind, ViewPager2 pager) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final void setSwipeEnabled(boolean swipeEnabled) {
        if (pager != null) {
            pager.setUserInputEnabled(swipeEnabled);
        }
    }
}
