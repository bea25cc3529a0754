package android;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog over the player whose window placement comes from its Config: anchored at the top (1),
 * centre (2) or bottom (3), optionally full width, lifted by bottomOffset pixels.
 */
public final class PlayerDialog extends Dialog {
    final Config config = new Config();

    public PlayerDialog(Activity activity) {
        super(activity);
    }

    public Config getConfig() {
        return config;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = config.gravity == 1 ? Gravity.TOP : config.gravity == 3 ? Gravity.BOTTOM : Gravity.CENTER;
        params.y = config.bottomOffset;
        params.width = config.fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /** Where the dialog's window goes. */
    public static final class Config {
        public int bottomOffset;
        public boolean fullWidth;
        public int gravity = 2;

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }
    }
}
