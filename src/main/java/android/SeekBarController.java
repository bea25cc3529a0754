package android;

import androidx.media3.ui.DefaultTimeBar;

/** The player's time bar: seeking is allowed only while the current item can be sought. */
public final class SeekBarController {
    public final DefaultTimeBar timeBar;

    public SeekBarController(DefaultTimeBar timeBar) {
        this.timeBar = timeBar;
    }

    public void setSeekEnabled(boolean enabled) {
        if (timeBar != null) timeBar.setEnabled(enabled);
    }

    /** Asks for the window insets again; now, or on the next frame when the bar is being laid out. */
    public void applyInsets(boolean now) {
        if (timeBar == null) return;
        if (now) timeBar.requestApplyInsets();
        else timeBar.post(timeBar::requestApplyInsets);
    }
}
