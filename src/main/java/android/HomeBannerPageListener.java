package android;

import androidx.viewpager2.widget.ViewPager2;

/** A home page's banner callback: each newly selected banner shows its image behind the header. */
public final class HomeBannerPageListener extends ViewPager2.OnPageChangeCallback {
    public final HomeVideoFragment fragment;

    public HomeBannerPageListener(HomeVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.isAttachedToContext()) {
            fragment.loadBannerImage();
        }
    }
}
