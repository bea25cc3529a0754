/*
 * Thin static wrappers over the Android window-insets API, plus helpers that read the status bar
 * height and pad a view's top by it.
 */
package android;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsHelper {

    public static void enableDecorFit(Window window) {
        // Requires API 30 or later; with true, the framework fits decor content to system insets.
        window.setDecorFitsSystemWindows(true);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setLightBars(WindowInsetsController controller, int color) {
        // Mask 0x18 is APPEARANCE_LIGHT_STATUS_BARS (0x08) plus APPEARANCE_LIGHT_NAVIGATION_BARS
        // (0x10), so only those two bits of the value take effect. Passing 0x18 makes both bars
        // light, and passing 0 clears both.
        controller.setSystemBarsAppearance(color, 0x18);
    }

    public static void doNothing() {
    }

    /** Status bar height in px from the system dimension (0 when the system names none). */
    public static int statusBarHeight(android.content.Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Pads the view's top by the status bar height, so its content starts below the bar. */
    public static void applyTopInset(android.content.Context context, android.view.View view) {
        if (context != null && view != null) {
            // Replaces the top padding rather than adding to it, so repeated calls do not stack,
            // and left, right and bottom keep their values.
            view.setPadding(view.getPaddingLeft(), statusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
