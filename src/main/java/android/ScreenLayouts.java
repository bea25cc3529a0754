package android;

import android.content.res.Configuration;

/** Picks the ScreenLayout from the fullscreen flag and the screen orientation. */
public final class ScreenLayouts {
    private ScreenLayouts() {
    }

    public static ScreenLayout forState(boolean fullscreen, int orientation) {
        if (!fullscreen) return ScreenLayout.NORMAL;
        return orientation == Configuration.ORIENTATION_PORTRAIT ? ScreenLayout.FULLSCREEN_PORTRAIT : ScreenLayout.FULLSCREEN_LANDSCAPE;
    }
}
