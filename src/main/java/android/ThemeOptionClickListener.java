package android;

import android.view.View;
import com.video.activity.Activity_Theme_Mode;

/**
 * Click on a theme tile (kind 2): makes that theme the current one and rebuilds the screen so the
 * highlight and colours follow.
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
        if (kind != 2 || ThemeManager.themeIndex == themeIndex) return;
        ThemeManager.themeIndex = ThemeManager.clampThemeIndex(themeIndex);
        activity.recreate();
    }
}
