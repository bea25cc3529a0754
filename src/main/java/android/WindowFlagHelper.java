package android;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/** Window settings for drawing behind the system bars on newer Android versions. */
public final class WindowFlagHelper {
    private WindowFlagHelper() {
    }

    /** Lets the window use the display cutout area along the short edges (Android 9+). */
    public static void applyBaseFlags(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attrs);
        }
    }

    /** Stops the system from tinting the bars for contrast, so the chosen colours show (Android 10+). */
    public static void applyExtraFlags(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
