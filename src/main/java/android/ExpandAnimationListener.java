/*
 * Drives a SearchBar expand animation one frame at a time. Each update turns the animator's
 * integer value into a progress fraction between startValue and endValue, passes the raw value to
 * setPanelWidth, and interpolates the container's width and horizontal translation from that
 * fraction. Past a progress threshold, the container's layout params take a new gravity and
 * startMargin and its translation returns to zero. A nonzero JniBridge.x1 code sends the frame to
 * a failure handler instead.
 */
package android;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SearchBar owner;

    public final int startValue;

    public final int endValue;

    public final int startWidth;

    public final int endWidth;

    public final float translation;

    public final int startMargin;



    public ExpandAnimationListener(SearchBar owner, int startValue, int endValue, int startWidth, int endWidth, float translation, int startMargin) {

        this.owner = owner;

        this.startValue = startValue;

        this.endValue = endValue;

        this.startWidth = startWidth;

        this.endWidth = endWidth;

        this.translation = translation;

        this.startMargin = startMargin;

    }

    @Override

    public void onAnimationUpdate(ValueAnimator anim) {

        int code = JniBridge.x1(-686768487);
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        OtherCodeFailure.handle();
                        return;
                    }
                    CheckFailures.onCodeThree();
                    return;
                }
                CodeTwoFailure.handle();
                return;
            }
            CheckFailures.onCodeOne();
            return;
        }

        // The animator must produce Integer values; any other value type makes this cast throw
        // ClassCastException.
        var raw = (Integer) anim.getAnimatedValue();
        // With startValue 100, endValue 300 and raw 200, progress is 0.5. Equal start and end
        // values make this float division give NaN or infinity.
        var progress = (float) (raw - startValue) / (endValue - startValue);

        owner.setPanelWidth(raw);

        // Example: startWidth 200, endWidth 600 and progress 0.5 give w = 400, and the cast drops
        // any fraction.
        var w = (int) (startWidth + (endWidth - startWidth) * progress);

        var lp = (FrameLayout.LayoutParams) owner.container.getLayoutParams();

        if (JniBridge.jo(lp, -997319804, 575624865, -1313690561) != null) {

            lp.width = w;

            lp.setMarginEnd(0);

            owner.container.setLayoutParams(lp);

        }

        owner.container.setTranslationX(translation * progress);

        if (progress >= ConstEncrypt.c(-692375518, -1094983157)) {

            var lp2 = (FrameLayout.LayoutParams) owner.container.getLayoutParams();

            if (JniBridge.jo(lp2, 1743741266, -571084038, -311856462) != null && !JniBridge.jeq(lp2.gravity, ConstEncrypt.a(1739172008, 811223463), 1128900135, 293329229, 88186480)) {

                lp2.gravity = ConstEncrypt.a(-1271932352, -472106161);

                lp2.setMarginStart(startMargin);

                lp2.setMarginEnd(0);

                owner.container.setLayoutParams(lp2);

                // Clears the translation applied above, so from here on the new gravity and
                // startMargin alone set the position.
                owner.container.setTranslationX(0f);

            }

        }

        owner.container.requestLayout();

    }

}
