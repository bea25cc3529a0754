/*
 * ValueAnimator update listener that writes each animated value into a PullDownRefreshLayout: mode
 * 0 sets the bottom offset and any other mode sets the pull offset. The animator must produce
 * Integer values, or the casts throw ClassCastException.
 */
package android;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.video.app.utils.JniBridge;
import com.video.view.PullDownRefreshLayout;

public final class RefreshAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixed at construction; only 0 is treated specially, and every other value takes the
     * pull-offset path.
     */
    public final int mode;

    public final PullDownRefreshLayout layout;

    public RefreshAnimatorListener(PullDownRefreshLayout view, int mode) {
        this.mode = mode;
        this.layout = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0:
                PullDownRefreshLayout view = this.layout;
                DecelerateInterpolator decelerateInterpolator = PullDownRefreshLayout.decelerateInterpolator;
                // The bottom offset is applied only when JniBridge.x1 returns 0; other results
                // throw or go to a fallback handler instead.
                switch (JniBridge.x1(-2121239070)) {
                    case 0:
                        view.setBottomOffset((Integer) animator.getAnimatedValue());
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
                        FallbackHandler2.handleDefault();
                        return;
                }
            default:
                PullDownRefreshLayout view2 = this.layout;
                DecelerateInterpolator decelerateInterpolator2 = PullDownRefreshLayout.decelerateInterpolator;
                // This path has no JniBridge check, so every frame updates the pull offset.
                view2.setPullOffset((Integer) animator.getAnimatedValue());
                return;
        }
    }
}
