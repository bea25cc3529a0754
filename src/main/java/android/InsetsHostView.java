package android;

import android.content.Context;
import android.widget.FrameLayout;

/** A view padded by system-bar insets; a null override follows getFitsSystemWindows. */
public class InsetsHostView extends FrameLayout {
    public Boolean topOverride;
    public Boolean bottomOverride;
    public Boolean horizontalOverride;

    public InsetsHostView(Context context) {
        super(context);
    }
}
