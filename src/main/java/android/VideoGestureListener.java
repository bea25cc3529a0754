/*
 * Turns GestureDetector events into changes of the static zoom state kept in AnimHolder. A double
 * tap sets scale 2 when not zoomed and, when zoomed, starts the reset through SwitchTask 14 on the
 * target view. A scroll pans translateX and translateY only while zoomed. A single tap reaches
 * handleSingleTap only while not zoomed, so panning and tap handling never run for the same state.
 */
package android;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.video.app.utils.JniBridge;

/**
 * Gesture listener for {@link AnimHolder}: double tap zooms in or resets, scroll pans while
 * zoomed, single tap is passed on while not zoomed.
 */
public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        final Activity activity;
        // A missing reference or a null from get() leaves activity null, and the tap is then not
        // consumed.
        if (JniBridge.jo(AnimHolder.activityRef, -1733351387, 1194814209, -1997823426) != null) {
            activity = (Activity) AnimHolder.activityRef.get();
        } else {
            activity = null;
        }
        if (JniBridge.ji(AnimHolder.zoomed ? 1 : 0, -601576246, -1610999773, 346904051) == 0
                && JniBridge.jo(activity, 404724296, -977992111, -1965458173) != null) {
            AnimHolder.handleSingleTap(activity);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        // Panning needs the holder open, a target view and an active zoom; otherwise false is
        // returned and the scroll is not consumed.
        if (JniBridge.ji(AnimHolder.closed ? 1 : 0, -795499462, 1869317991, -393362873) == 0
                && JniBridge.jo(AnimHolder.targetView, 130063379, 2081285138, 750688539) != null
                && JniBridge.ji(AnimHolder.zoomed ? 1 : 0, -958437634, -1051958331, 1356915745) != 0) {
            // The distances are the previous position minus the current one, so subtracting them
            // moves the content with the finger. For example, a 30 px drag to the right gives n =
            // -30 and raises translateX by 30. The transform is applied before the translation is
            // constrained.
            AnimHolder.translateX -= n;
            AnimHolder.translateY -= n2;
            AnimHolder.applyTransform();
            AnimHolder.constrainTranslation();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        // Nothing happens, and the tap is not consumed, when the holder is closed or has no target
        // view.
        if (JniBridge.ji(AnimHolder.closed ? 1 : 0, 1297076179, -1620073631, -2058121816) != 0
                || JniBridge.jo(AnimHolder.targetView, -1720289776, -576304700, 329506510) == null) {
            return false;
        }
        if (JniBridge.ji(AnimHolder.zoomed ? 1 : 0, 1637284722, 1888537279, 1182126295) == 0) {
            // Zooming in sets the scale directly and applies it at once, with no animation.
            AnimHolder.scale = 2.0f;
            AnimHolder.zoomed = true;
            AnimHolder.applyTransform();
            return true;
        }
        final int check = JniBridge.x1(-925229984);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onOtherCode();
                    } else {
                        IntegrityResponses.onCodeThree();
                    }
                } else {
                    IntegrityAlerts.onCodeTwo();
                }
            } else {
                IntegrityResponses.onCodeOne();
            }
            return false;
        }
        if (JniBridge.ji(AnimHolder.closed ? 1 : 0, -1938673468, 745268034, -144035172) == 0
                && JniBridge.jo(AnimHolder.targetView, -1848438779, 195572789, -855063254) != null) {
            // Layer type 2 is View.LAYER_TYPE_HARDWARE, set before SwitchTask 14 runs on the next
            // animation frame. The double tap returns true even if the closed or view check
            // skipped the post.
            AnimHolder.targetView.setLayerType(2, null);
            AnimHolder.targetView.postOnAnimation(new SwitchTask(14));
        }
        return true;
    }
}
