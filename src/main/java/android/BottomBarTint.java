package android;

import android.graphics.Color;
import android.widget.FrameLayout;

/** Tints the bottom bar's container with the page colour (none when the colour is null). */
public final class BottomBarTint {
    public static void apply(FrameLayout frame, Integer color) {
        if (frame != null) {
            frame.setBackgroundColor(color == null ? Color.TRANSPARENT : color);
        }
    }
}
