package android;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.video.blurview.ShapeBlurView;

/**
 * Screen measures in dp and px (system bar insets, status bar height, sheet height) and the
 * backgrounds of the bottom bar container (solid colour, shared gradient, blur).
 */
public final class DensityHelper {
    private static GradientProgressDrawable gradient;

    private DensityHelper() {
    }

    private static float density(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    /** Bottom inset of the navigation bar in dp; 0 before the window has insets. */
    public static int getSystemBarInset(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        if (insets == null) return 0;
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        return Math.round(bars.bottom / density(activity));
    }

    /** An inset in dp as px. */
    public static int insetToPx(Activity activity, int insetDp, float density) {
        return Math.max(0, Math.round(insetDp * density));
    }

    /** Same as getSystemBarInset. */
    public static int measureInset(Activity activity) {
        return getSystemBarInset(activity);
    }

    /** Bottom padding in px that keeps content above the navigation bar. */
    public static int computeBottomPadding(Activity activity, int insetDp, float density) {
        return insetToPx(activity, insetDp, density);
    }

    /** Status bar height in px, from the window insets or else the system dimension. */
    public static int getStatusBarHeight(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        if (insets != null) {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            if (top > 0) return top;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height in dp a bottom sheet takes before its first layout: 300 dp, 150 dp more per state. */
    public static float sheetHeightDp(int state) {
        return 300f + 150f * Math.max(0, Math.min(2, state));
    }

    public static void applySolidColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** Blur needs RenderEffect (Android 12) and a hardware-drawn view. */
    public static boolean isBlurEnabled(View view) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && view.isHardwareAccelerated();
    }

    /** Removes what was drawn over the container. */
    public static void clearOverlay(ViewGroup container) {
        container.getOverlay().clear();
    }

    /** The one gradient shared by the bottom bar container and its gradient view. */
    public static synchronized GradientProgressDrawable gradientDrawable() {
        if (gradient == null) gradient = new GradientProgressDrawable();
        return gradient;
    }

    /** Shows the blur view only when blur can be drawn. */
    public static void prepareBlur(ViewGroup container, ShapeBlurView blurView, boolean enabled) {
        if (blurView == null) return;
        blurView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        container.setForeground(null);
    }
}
