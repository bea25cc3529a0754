/*
 * Decides, for each touch on a WebView, whether its parent ViewGroup may intercept the gesture.
 * The down point is stored in downPoint. Once a move passes touchSlop, a mostly vertical drag
 * keeps the parent out, unless it pulls down while the page is at its top. onTouch returns false
 * on every path that does not throw, so the event is never consumed here.
 */
package android;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.video.app.utils.JniBridge;

public final class ScrollTouchListener implements View.OnTouchListener {

    /**
     * Two-element array holding the x and y of the last ACTION_DOWN, read by the move events of
     * the same gesture.
     */
    public final float[] downPoint;
    public final int touchSlop;
    public final ViewGroup parent;
    public final WebView webView;

    public ScrollTouchListener(float[] downPoint, ViewGroup parent, int touchSlop, WebView webView) {
        this.downPoint = downPoint;
        this.parent = parent;
        this.touchSlop = touchSlop;
        this.webView = webView;
    }

    @Override
    public final boolean onTouch(
            View v,
            MotionEvent event) {
        switch(JniBridge.x1(2008913628)){
            case 0: break;
            case 1: {
                ThrowUtils.throwRuntimeDefault();
                return false;
            }
            case 2:{
                FallbackHandler.handle();
                return false;
            }
            case 3:{
                ThrowUtils.throwIllegalStateDefault();
                return false;
            }
            default:{
                FallbackHandler2.handle();
                return false;
            }
        }

        int actionMasked = event.getActionMasked();
        float[] fArr = this.downPoint;
        ViewGroup viewGroup = this.parent;
        // Cases follow the MotionEvent action codes: 0 is down, 1 is up, 2 is move, and 3 is
        // cancel.
        switch (actionMasked) {
            case 0:
                fArr[0] = event.getX();
                fArr[1] = event.getY();
                // Each new gesture starts with interception allowed again, and up and cancel reset
                // it the same way below.
                viewGroup.requestDisallowInterceptTouchEvent(false);
                break;
            case 1:
            case 3:
                viewGroup.requestDisallowInterceptTouchEvent(false);
                break;
            case 2:
                float abs = Math.abs(event.getX() - fArr[0]);
                float abs2 = Math.abs(event.getY() - fArr[1]);
                int i = this.touchSlop;
                // Nothing changes until one axis moves farther than touchSlop; smaller moves only
                // break out of the switch.
                if (abs > i || abs2 > i) {

                    // Example: touchSlop 8 with dx 3 and dy 20 downward at getScrollY() 0 gives z
                    // false, so the parent may intercept. The same drag upward, or on a scrolled
                    // page, gives true and the WebView keeps the gesture. Drags where dx is at
                    // least dy always allow interception.
                    if (abs < abs2) {
                        // Let the parent take over when pulling down with the page at its top
                        boolean z = !(event.getY() - fArr[1] > 0.0f && this.webView.getScrollY() <= 0);
                        viewGroup.requestDisallowInterceptTouchEvent(z);
                        break;
                    } else {
                        viewGroup.requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                }
            default:
                break;
        }
        return false;
    }
}
