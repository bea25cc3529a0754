package android;

import androidx.viewpager2.widget.ViewPager2;

/** Turns a ViewPager2's swiping off while an inner list is in use (mode 2: ViewPager2). */
public final class PageScroller implements ScrollState {
    public final int mode;
    public final ViewPager2 pager;

    public PageScroller(int mode, ViewPager2 pager) {
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public void setSwipeEnabled(boolean swipeEnabled) {
        pager.setUserInputEnabled(swipeEnabled);
    }
}
