package android;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/** Picks the PlayerOptions of a player dialog and styles its window for them. */
public final class PlayerOptionsFactory {
    private PlayerOptionsFactory() {
    }

    /** A dialog opened from the open settings panel is DEFAULT_FLAG; otherwise the screen's options hold. */
    public static PlayerOptions create(boolean fromSettings, PlayerOptions options) {
        return fromSettings ? PlayerOptions.DEFAULT_FLAG : options;
    }

    public static PlayerOptions create(boolean fullscreen, boolean playing) {
        return fullscreen ? PlayerOptions.FULLSCREEN : playing ? PlayerOptions.NOTIFY_ACTIVITY : PlayerOptions.DEFAULT_FLAG;
    }

    /** Fullscreen dialogs sit at the side of the landscape player, the others at the bottom; dim is the backdrop. */
    public static void configureWindow(Window window, Context context, PlayerOptions options, float dim) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dim;
        boolean side = options == PlayerOptions.FULLSCREEN;
        lp.gravity = side ? Gravity.END : Gravity.BOTTOM;
        lp.width = side ? context.getResources().getDisplayMetrics().widthPixels / 2 : WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = side ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public static void finishShow(Window window, PlayerOptions options) {
        WindowStyler.applyShowFlags(window, options);
    }
}
