/*
 * Forwards each frame of a ValueAnimator to its owning FadeAnimation: it reads the animator's
 * current fraction and calls applyFraction with the two views it was built with, so the owner
 * alone decides how the views change.
 */
package android;

import android.animation.ValueAnimator;
import android.view.View;

class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final TransitionHost.FadeAnimation owner;
        public final View view;
        public final View otherView;

        public FadeUpdateListener(TransitionHost.FadeAnimation owner, View view, View otherView) {
            this.owner = owner;
            this.view = view;
            this.otherView = otherView;
        }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        int flags = TransitionHost.FadeAnimation.flags;
        owner.applyFraction(view, fraction, otherView);
    }
}
