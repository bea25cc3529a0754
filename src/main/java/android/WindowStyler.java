package android;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** A dialog shown over the fullscreen player keeps the system bars hidden, as the player does. */
public final class WindowStyler {
    private WindowStyler() {
    }

    public static void applyShowFlags(Window window, PlayerOptions options) {
        if (options != PlayerOptions.FULLSCREEN) return;
        WindowInsetsControllerCompat c = WindowCompat.getInsetsController(window, window.getDecorView());
        c.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        c.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** Over the fullscreen player the dialog fills widthFraction of the screen at its side; otherwise it sits at the bottom. */
    public static void applyLayout(Window window, Context context, PlayerOptions options, float widthFraction) {
        WindowManager.LayoutParams lp = window.getAttributes();
        boolean side = options == PlayerOptions.FULLSCREEN;
        lp.gravity = side ? Gravity.END : Gravity.BOTTOM;
        lp.width = side ? Math.round(context.getResources().getDisplayMetrics().widthPixels * widthFraction)
                : WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = side ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
