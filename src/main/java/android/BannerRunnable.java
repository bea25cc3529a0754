package android;

import com.video.utils.banner.CustomizedBanner;

/** Banner jobs posted to its pager: 0 moves new data to the start item and restarts autoplay, 1 checks on-screen state once laid out. */
public final class BannerRunnable implements Runnable {
    public final CustomizedBanner banner;
    public final int mode;

    public BannerRunnable(CustomizedBanner banner, int mode) {
        this.banner = banner;
        this.mode = mode;
    }

    @Override
    public void run() {
        CustomizedBanner b = this.banner;
        if (mode == 0) {
            if (b.viewPager == null || b.getRealCount() == 0) {
                return;
            }
            int start = b.getStartPosition();
            if (b.viewPager.getCurrentItem() != start) {
                b.viewPager.setCurrentItem(start, false);
            }
            b.startAutoPlay();
        } else {
            b.updateVisibilityState();
        }
    }
}
