package android;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

/**
 * Collects the status and navigation bar settings of one screen (colours, icon shade, hidden
 * bars, keyboard resize) and applies them to its window.
 */
public class SystemBarsController {
    public final Activity context;
    public int statusColor = Color.TRANSPARENT;
    public boolean statusColorSet;
    public int statusBarColor;
    public boolean statusBarColorEnabled;
    public int barColor = Color.BLACK;
    public boolean barColorEnabled;
    public boolean darkStatusIcons;
    public boolean statusIconsAuto;
    public boolean lightNavIcons;
    public boolean fullscreen;
    public boolean showBars = true;
    public int barFlags;
    public boolean keyboardResize;
    public boolean fitWindows;
    public OnApplyWindowInsetsListener insetsCallback;

    public SystemBarsController(Activity activity) {
        this.context = activity;
    }

    public static SystemBarsController fromActivity(Activity activity) {
        return new SystemBarsController(activity);
    }

    public static SystemBarsController with(Activity activity) {
        return new SystemBarsController(activity);
    }

    public static SystemBarsController fromFragment(Fragment fragment) {
        return new SystemBarsController(fragment.requireActivity());
    }

    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    public void reset() {
        statusColor = Color.TRANSPARENT;
        statusColorSet = false;
        statusBarColorEnabled = false;
        barColorEnabled = false;
        darkStatusIcons = false;
        statusIconsAuto = false;
        lightNavIcons = false;
        fullscreen = false;
        showBars = true;
        barFlags = 0;
    }

    public void resetStatusColor() {
        statusColor = Color.TRANSPARENT;
        statusColorSet = false;
        darkStatusIcons = false;
    }

    public void transparentStatusBar() {
        statusColor = Color.TRANSPARENT;
        statusColorSet = true;
    }

    public void setLightStatusBars(boolean dark) { darkStatusIcons = dark; }
    public void lightStatusBars(boolean dark) { darkStatusIcons = dark; }
    public void setDarkIcons(boolean dark) { darkStatusIcons = dark; }
    public void setStatusBarDarkFont(boolean dark) { darkStatusIcons = dark; }
    public void statusBarDarkFont(boolean dark) { darkStatusIcons = dark; }

    public void setLightBars(boolean light) {
        darkStatusIcons = light;
        lightNavIcons = light;
    }

    public void setBarColor(int color) {
        barColor = color;
        barColorEnabled = true;
    }

    public void setBarColorRes(int colorRes) {
        setBarColor(ContextCompat.getColor(context, colorRes));
    }

    public void navigationBarColor(int colorRes) {
        setBarColorRes(colorRes);
    }

    public void barColorRes(int colorRes) {
        setBarColorRes(colorRes);
    }

    /** Navigation bar icons turn dark when the bar colour is light. */
    public void updateNavLightFlag() {
        lightNavIcons = barColorEnabled && isLightColor(barColor);
    }

    /** Bit 1 hides the status bar, bit 2 the navigation bar. */
    public void setBarFlags(int flags) { barFlags = flags; }
    public void showSystemBars(boolean show) { showBars = show; }
    public void setShowSystemBars(boolean show) { showBars = show; }
    public void enableSoftInputAdjust() { keyboardResize = true; }
    public void keyboardEnable() { keyboardResize = true; }
    public void fitsSystemWindows() { fitWindows = true; }

    public void applyBarStyle() {
        Window window = context.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColorEnabled ? statusBarColor : statusColor);
        if (barColorEnabled) {
            window.setNavigationBarColor(barColor);
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decor);
        controller.setAppearanceLightStatusBars(darkStatusIcons);
        controller.setAppearanceLightNavigationBars(lightNavIcons);
        int hide = 0;
        if (fullscreen || !showBars) {
            hide = WindowInsetsCompat.Type.systemBars();
        } else {
            if ((barFlags & 1) != 0) {
                hide |= WindowInsetsCompat.Type.statusBars();
            }
            if ((barFlags & 2) != 0) {
                hide |= WindowInsetsCompat.Type.navigationBars();
            }
        }
        if (hide != 0) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(hide);
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
        if (keyboardResize) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        View content = decor.findViewById(android.R.id.content);
        if (fitWindows && content != null) {
            content.setFitsSystemWindows(true);
        }
        if (insetsCallback != null) {
            ViewCompat.setOnApplyWindowInsetsListener(decor, insetsCallback);
        }
    }

    public void apply() { applyBarStyle(); }
    public void update() { applyBarStyle(); }
    public void prepare() { updateNavLightFlag(); }
    public void init() { applyBarStyle(); }
    public void applyInsets() { applyBarStyle(); }
    public void applyNavigation() { applyBarStyle(); }
    public void applyStatusBarColor() { applyBarStyle(); }
}
