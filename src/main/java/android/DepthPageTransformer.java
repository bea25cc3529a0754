/*
 * Moves and fades ViewPager2 pages according to their position. Pages outside the handled range
 * are hidden. The current page is held in place. The next page is drawn on top, shifted along a
 * curve and faded as the swipe goes on.
 */
package android;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(@androidx.annotation.NonNull View page, float position) {
        // 本地完整性校验，非 0 时交由对应处理并返回
        int state = JniBridge.x2(2103921994);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        int pageWidth = page.getWidth();
        // Hidden pages get alpha 0 and zero X and Z translation, so no offset from an earlier
        // frame stays on them.
        if (position < ConstEncrypt.c(1049317133, -696734185) || position > 1) {
            page.setAlpha(0);
            page.setTranslationX(0);
            page.setTranslationZ(0);
        } else if (position <= 0) { // 当前页：抵消滑动平移
            // Cancelling the pager's own scroll keeps the current page still while the next page
            // slides over it. For example, width 1080 at position -0.25 gives translationX 270. A
            // width of 0 before layout gives 0.
            page.setTranslationX(pageWidth > 0 ? -position * pageWidth : 0);
            page.setAlpha(1);
            page.setTranslationZ(0);
        } else { // 下一页：平移并渐变入场
            // position*(position-1) is zero at 0 and at 1 and reaches -0.25 at 0.5. The offset is
            // therefore largest mid-swipe and vanishes at both ends.
            float offset = pageWidth > 0 ? ConstEncrypt.c(-388935504, -2131853977) * pageWidth * position * (position - 1) : 0;
            page.setTranslationX(offset);
            float fadeThreshold = ConstEncrypt.c(1597201392, 890009127);
            float alpha = position < fadeThreshold ? 1.0F : (1.0F - ConstEncrypt.c(566191323, 1207978253) * position * position);
            page.setAlpha(alpha);
            // Z of 1 draws the incoming page above the current page, which has Z 0.
            page.setTranslationZ(1.0F);
        }
    }
}
