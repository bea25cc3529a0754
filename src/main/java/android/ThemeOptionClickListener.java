package android;

import android.view.View;
import com.video.activity.Activity_Theme_Mode;

/**
 * Clicks on the theme screen. Kind 0 is the back button; kind 1 the light (value 1) or dark
 * (value 2) option; kind 2 a theme tile (value is the theme index), made current at once and the
 * screen rebuilt so the highlight and colours follow.
 */
public final class ThemeOptionClickListener implements View.OnClickListener {
    public final int themeIndex;
    public final int kind;
    public final Activity_Theme_Mode activity;

    public ThemeOptionClickListener(int themeIndex, int kind, Activity_Theme_Mode activity) {
        this.themeIndex = themeIndex;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
        } else if (kind == 1) {
            activity.onThemeSelected(themeIndex == 1);
        } else if (ThemeManager.themeIndex != themeIndex) {
            ThemeManager.themeIndex = ThemeManager.validIndex(themeIndex);
            activity.recreate();
        }
    }
}
