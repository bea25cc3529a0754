package android;

import android.view.Window;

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
}
