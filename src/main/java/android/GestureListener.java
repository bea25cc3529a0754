/*
 * Handles taps on the player controls. A single tap reposts the owner's hideRunnable with a delay
 * from ConstEncrypt.b, which restarts the auto-hide countdown. A double tap first needs a zero
 * JniBridge.x1 code, then branches on isVisible() and on the delegate's resetLayout() result. In
 * its last branch it hides the controls, applies the double-tap action, cancels the pending hide
 * and refreshes.
 */
package android;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PlayerControlsController owner;



    public GestureListener(PlayerControlsController owner) {

        this.owner = owner;

    }

    @Override

    public boolean onSingleTapUp(MotionEvent e) {


            // Removing before posting leaves a single pending hide, so repeated taps restart the
            // delay instead of queueing several hides.
            owner.handler.removeCallbacks(owner.hideRunnable);

            owner.handler.postDelayed(owner.hideRunnable, ConstEncrypt.b(7356021884223388645L, -7125568639057421769L));

            return true;

    }

    @Override

    public boolean onDoubleTap(MotionEvent event) {

            int code = JniBridge.x1(1553982626);
            if (code != 0) {
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            OtherCodeFailure.handle();
                            return false;
                        }
                        CheckFailures.onCodeThree();
                        return false;
                    }
                    CodeTwoFailure.handle();
                    return false;
                }
                CheckFailures.onCodeOne();
                return false;
            }

            var shown = owner.isVisible();

            Handler h = owner.handler;

            if (JniBridge.ji(shown ? 1 : 0, -992317274, 1511930245, -910710727) != 0) {

                return true;

            } else if (JniBridge.jo(owner.delegate, 566657763, -366709430, -1668213069) != null && JniBridge.ji(owner.delegate.resetLayout() ? 1 : 0, 1315196038, -39475712, -458093668) != 0) {

                // resetLayout() already ran while the condition was tested, so only cancelling the
                // pending hide is left.
                h.removeCallbacks(owner.hideRunnable);

                return true;

            } else {

                owner.hideControls();

                owner.applyDoubleTap();

                // The hide is cancelled before refreshControls, so no hide scheduled earlier fires
                // after the refresh.
                h.removeCallbacks(owner.hideRunnable);

                owner.refreshControls();

                return true;

            }

    }

}
