package android;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

/**
 * Every member uses APIs added in Android 11 (API 30), so callers must check the SDK level first.
 */
public abstract class InsetsHelper {

    public static void enableDecorFit(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setLightBars(WindowInsetsController controller, int color) {
        // Only bits 0x08 and 0x10 apply, light status bars and light navigation bars. Passing 0x18
        // sets both; 0 clears both.
        controller.setSystemBarsAppearance(color, 0x18);
    }

    public static void doNothing() {
    }
}
