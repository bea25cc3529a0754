/*
 * Resets a view once its animation ends, but only after a native gate returns 0. It then clears
 * the view's layer type, may set a new visibility and runs an optional end action. A nonzero code
 * skips all of that and goes to one of the Integrity handler classes. The fragment passed to the
 * constructor is not kept.
 */
package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final boolean visibleOnEnd;
    public final Runnable endAction;

    /**
     * Only the view, the flag and the action are stored, so the fragment argument has no effect on
     * what happens at animation end.
     */
    public AnimationEndListener(ActivityAwareFragment fragment, View view,
                                boolean visibleOnEnd, Runnable endAction) {
        this.view = view;
        this.visibleOnEnd = visibleOnEnd;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Native check: 0 goes on, any other code is handed to the integrity handlers.
        switch (JniBridge.x(47582607)) {
            case 0: {
                // Setting LAYER_TYPE_NONE drops any hardware or software layer the view was given
                // for the animation, so it stops holding an offscreen buffer once the animation is
                // over.
                view.setLayerType(View.LAYER_TYPE_NONE, null);
                // The visibility change runs only when the call on visibleOnEnd returns 0. The
                // value it sets comes from ConstEncrypt.a, so which visibility that is cannot be
                // read here.
                if (JniBridge.ji(visibleOnEnd ? 1 : 0, -1439193050, -10146942, 35742398) == 0) {
                    view.setVisibility(ConstEncrypt.a(542545588, 1998944166));
                }
                // The end action runs last, after the layer and visibility changes, and only when
                // the jo call on it returns non-null.
                if (JniBridge.jo(endAction, -511938072, 1463639361, -516764237) != null) {
                    endAction.run();
                }
            }
            break;
            // Codes 1 to 3 and any other nonzero code leave the view untouched and never run
            // endAction.
            case 1: {
                IntegrityActions.onCodeOne();
            }
            break;
            case 2: {
                IntegrityReport.onCodeTwo();
            }
            break;
            case 3: {
                IntegrityActions.onCodeThree();
            }
            break;
            default: {
                IntegrityFallback.onOtherCode();
            }
            break;
        }
    }
}
