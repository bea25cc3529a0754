/*
 * On each frame of a dynamic animation, after a numbered check, asks the rubber-band recycler view
 * to update its offset and schedules a redraw on the next animation frame. The animation's value
 * and velocity are not used; the view works out its offset itself.
 */
package android;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

public final class RubberBandAnimationListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final RubberBandHorizontalRecyclerView recyclerView;

    public RubberBandAnimationListener(RubberBandHorizontalRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        RubberBandOffsetProperty offsetProperty = RubberBandHorizontalRecyclerView.offsetProperty;
        // A non-zero native result is handed to the matching handler and ends this call.
        int check = JniBridge.x1(1571932674);
        // Codes 1, 2 and 3 each go to their own handler and anything else non-zero goes to the
        // fallback, so that frame skips the update.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleCodeThree();
                    return;
                }
                IntegrityCheck.handleCodeTwo();
                return;
            }
            IntegrityActions.handleCodeOne();
            return;
        }
        RubberBandHorizontalRecyclerView recyclerView = this.recyclerView;
        // The offset is updated before invalidation so that the redraw uses the new value.
        recyclerView.updateOffset();
        recyclerView.postInvalidateOnAnimation();
    }
}
