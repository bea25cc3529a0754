/*
 * Classifies a touch gesture as horizontal or vertical once it moves past the system touch slop,
 * and tests whether a raw screen point lies inside a view. Callers record the down point with
 * startTouch and then feed move points to resolveDirection, which locks the first direction it
 * finds until startTouch or resetDirection clears it.
 */
package android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.video.app.utils.JniBridge;

public final class TouchDirectionTracker {

    public float downX;
    public float downY;

    public SwipeDirection direction = SwipeDirection.NONE;

    /**
     * Distance in pixels a pointer may move before it counts as a drag, scaled for the device
     * density by ViewConfiguration.
     */
    public final int touchSlop;

    public TouchDirectionTracker(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static boolean isTouchInView(View view, MotionEvent motionEvent) {
        // Views that fail the null or visibility check, or that have zero width or height, are
        // reported as not touched.
        if (JniBridge.jo(view, -1109964907, 1172683344, -1354687265) == null || JniBridge.ji(view.getVisibility(), 2128989857, 385075522, 1063642873) != 0 || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        int[] location = new int[2];
        // Both sides use screen coordinates: getLocationOnScreen for the view and getRawX and
        // getRawY for the event.
        view.getLocationOnScreen(location);
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        if (rawX < location[0] || rawX >= JniBridge.f(location[0], view.getWidth())) {
            return false;
        }
        // Bounds are half-open, e.g. a top of 200 and a height of 40 accept y from 200 up to but
        // not including 240.
        if (rawY < location[1] || rawY >= location[1] + view.getHeight()) {
            return false;
        }
        return true;
    }

    public final SwipeDirection resolveDirection(float x, float y) {
        // Once the movement leaves the touch slop, the direction stays locked until reset.
        if (JniBridge.jac(direction, SwipeDirection.NONE, 2078876360, -2116005834, -1384475676)) {
            float deltaX = Math.abs(x - downX);
            float deltaY = Math.abs(y - downY);
            // Movement inside the slop on both axes stays undecided, e.g. with a slop of 8 a move
            // of 5 by 6 returns NONE and locks nothing.
            if (deltaX <= touchSlop && deltaY <= touchSlop) {
                return SwipeDirection.NONE;
            }
            // Ties go to horizontal: a move of 12 by 12 locks HORIZONTAL, while 5 by 20 locks
            // VERTICAL.
            direction = deltaX >= deltaY ? SwipeDirection.HORIZONTAL : SwipeDirection.VERTICAL;
        }
        return direction;
    }

    public final void startTouch(float x, float y) {
        // Only the 0 result of JniBridge.x2 does the work; other results go to ThrowUtils or the
        // fallback handlers.
        switch (JniBridge.x2(558977243)) {
            case 0:
                // Stores the down point and clears any locked direction so the next gesture is
                // classified fresh.
                downX = x;
                downY = y;
                direction = SwipeDirection.NONE;
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.fallback();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
    }

    public final void resetDirection() {
        switch (JniBridge.x(1762915966)) {
            case 0:
                // Clears the lock but keeps the down point, so later moves are still measured from
                // the original start.
                direction = SwipeDirection.NONE;
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.fallback();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
    }
}
