package android;

import android.view.WindowManager;

/** Window attributes for screens that draw behind the system bars, display cutout included. */
public abstract class LayoutParamsHelper {

    /** Lets the window use the cutout area on the short edges (API 28 and later). */
    public static void applyEdgeToEdge(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void applyLayoutFlags(WindowManager.LayoutParams params) {
        applyEdgeToEdge(params);
    }
}
