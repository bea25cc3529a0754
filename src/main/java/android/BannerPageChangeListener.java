/*
 * Bridges ViewPager2 page events from a looping banner to the banner's own state and its optional
 * pageChangeCallback, converting adapter positions with toRealPosition before forwarding.
 * Scroll-state changes drive autoplay: dragging stops it, and returning to idle normalizes the
 * position and then restarts it. While a page is scrolling, the banner's title view crossfades and
 * slides between the current and next title, and the segment indicator follows the fractional
 * offset. When a page settles, the indicator snaps to the real index.
 */
package android;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.banner.CustomizedBanner;
import com.video.view.BoldTextView;

import java.util.ArrayList;

public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final CustomizedBanner banner;

    public BannerPageChangeListener(CustomizedBanner customizedBanner) {
        this.banner = customizedBanner;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        CustomizedBanner banner = this.banner;
        // 0 and 1 are ViewPager2's SCROLL_STATE_IDLE and SCROLL_STATE_DRAGGING. Settling changes
        // nothing here but is still forwarded.
        if (i == 0) {
            banner.touching = false;
            // The position is normalized before autoplay restarts, so the next automatic advance
            // starts from the adjusted index.
            banner.normalizePosition();
            banner.startAutoPlay();
        } else if (i == 1) {
            banner.touching = true;
            banner.stopAutoPlay();
        }
        if (JniBridge.jo(banner.pageChangeCallback, 1984952039, -2007325932, -1452886807) != null) {
            banner.pageChangeCallback.onPageScrollStateChanged(i);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
        switch (JniBridge.x2(441714003)) {
            case 0:
                CustomizedBanner banner = this.banner;
                int visibility = 0;
                if (JniBridge.jo(banner.pageChangeCallback, -1550676263, 275613025, -460526942) != null) {
                    // The external callback receives the real position, not the adapter's looped
                    // index.
                    banner.pageChangeCallback.onPageScrolled(banner.toRealPosition(i), f, positionOffsetPixels);
                }
                // Title and indicator work is skipped when the JniBridge check on the real count
                // fails.
                if (JniBridge.ji(banner.getRealCount(), -1592059904, 786887528, -661779854) != 0) {
                    int real = banner.toRealPosition(i);
                    // The next index is reduced modulo the real count, so a value equal to the
                    // count wraps to 0.
                    int nextReal = JniBridge.f(real, 1) % banner.getRealCount();
                    float offset = CustomizedBanner.dpToPx(banner.getContext(), ConstEncrypt.c(-1983985616, -1614993110));
                    BoldTextView textView = banner.titleView;
                    ArrayList list = banner.titles;
                    if (JniBridge.jo(textView, -312415698, -161272373, 1282418431) != null && JniBridge.jo(list, -1213796768, 1388620720, -1307466550) != null && JniBridge.ji(list.isEmpty() ? 1 : 0, -622950175, 121352623, -1969825708) == 0 && JniBridge.jlt(real, list.size(), -85727212, 1607521939, -230629475)) {
                        ConstEncrypt.c(-1373479231, -944252483);
                        // In the first part of a swipe the current title fades and slides left by
                        // up to offset pixels. Past the threshold, the next title fades in from
                        // the right.
                        if (f <= ConstEncrypt.c(667851926, 1314593770)) {
                            // Fade out the current title while sliding it away
                            textView.setText((CharSequence) list.get(real));
                            float alpha = f / ConstEncrypt.c(-1717402958, -264829490);
                            textView.setAlpha(1.0f - alpha);
                            textView.setTranslationX((-offset) * alpha);
                        } else {
                            // Fade in the next title
                            if (!JniBridge.jge(nextReal, list.size(), -414101311, -358834752, 1522412571)) {
                                textView.setText((CharSequence) list.get(nextReal));
                            }
                            // alpha2 rescales the rest of the swipe, from the threshold to the
                            // end, to a 0–1 fade-in, and the slide shrinks as alpha2 grows.
                            float alpha2 = (f - ConstEncrypt.c(-1263496950, -584771978)) / ConstEncrypt.c(1866714696, 121430943);
                            textView.setAlpha(alpha2);
                            textView.setTranslationX((1.0f - alpha2) * offset);
                        }
                        CharSequence text = textView.getText();
                        // A null or blank title counts as hidden; the view then gets the
                        // ConstEncrypt.a visibility value instead of 0, which is View.VISIBLE.
                        int hidden = (JniBridge.jo(text, 1218036559, -736069377, -875930966) == null || JniBridge.ji(text.toString().trim().isEmpty() ? 1 : 0, -1108720601, -1392378096, 1201166893) != 0) ? 1 : 0;
                        if (JniBridge.ji(hidden, 1380052866, -590461889, -637777241) != 0) {
                            visibility = ConstEncrypt.a(-424309635, -1312395921);
                        }
                        textView.setVisibility(visibility);
                    }
                }
                if (JniBridge.jo(banner.indicator, 820218317, 762080406, 1258030145) != null && JniBridge.ji(banner.isLoopable() ? 1 : 0, 266561875, 653443251, 2120370426) != 0) {
                    int real2 = banner.toRealPosition(i);
                    // On the last real page with a positive offset, the indicator slides back
                    // toward page 0 as (1 - f) × (count - 1). For example, count 4 and f 0.25 give
                    // 2.25. Otherwise it is real + f, e.g. page 1 with f 0.5 gives 1.5.
                    float offsetPos = JniBridge.jeq(real2, banner.getRealCount() - 1, 1201225701, 1942352810, 1664036181) && f > 0.0f ? (1.0f - f) * (banner.getRealCount() - 1) : real2 + f;
                    SegmentIndicatorView segmentIndicatorView = banner.indicator;
                    segmentIndicatorView.offset = offsetPos;
                    segmentIndicatorView.invalidate();
                    return;
                }
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        CustomizedBanner banner = this.banner;
        banner.getClass();
        // An empty banner is ignored, so neither the indicator nor the callback sees a selection.
        if (banner.getRealCount() > 0) {
            int real = banner.toRealPosition(i);
            if (JniBridge.jo(banner.indicator, 982481073, -899579842, -1482876523) != null) {
                SegmentIndicatorView segmentIndicatorView = banner.indicator;
                // The indicator offset snaps to the whole real index of the settled page, removing
                // any fraction left from scrolling.
                segmentIndicatorView.offset = real;
                segmentIndicatorView.invalidate();
            }
            if (JniBridge.jo(banner.pageChangeCallback, -1160720285, 1819115934, -2117160729) != null) {
                banner.pageChangeCallback.onPageSelected(real);
            }
        }
    }
}
