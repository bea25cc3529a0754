package android;

import android.app.Activity;
import android.app.Dialog;

/** A player pop-up (danmaku settings, subtitle list) styled for fullscreen or embedded mode by its options. */
public final class PopupDialog extends Dialog {
    public final PlayerOptions options;

    public PopupDialog(Activity activity, PlayerOptions options) {
        super(activity, options == PlayerOptions.FULLSCREEN
                ? ResourceIds.Styles.fullscreenDialog : ResourceIds.Styles.defaultDialog);
        this.options = options;
    }
}
