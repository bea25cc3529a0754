/*
 * Turns the slider value into a whole level from 0 to 4. When JniBridge.jeq does not report that
 * level equal to the activity's selectedIndex, the listener stores the level there and calls
 * applyPreviewSizes.
 */
package android;

import com.google.android.material.slider.Slider;
import com.video.activity.Activity_Font_Scale;
import com.video.app.utils.JniBridge;

public final class FontScaleSliderListener implements Slider.OnChangeListener {

    public final Activity_Font_Scale activity;

    public FontScaleSliderListener(Activity_Font_Scale activity) {
        this.activity = activity;
    }

    /**
     * The level is rounded and then clamped: 2.6 gives 3, 5.4 rounds to 5 and is capped at 4, and
     * -0.7 rounds to -1 and becomes 0.
     */
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        int flag = Activity_Font_Scale.INITIAL_STATE;
        // round the slider value and keep it between 0 and 4
        int level = Math.max(0, Math.min(4, Math.round(value)));
        Activity_Font_Scale activity = this.activity;
        // only apply when the level actually changed
        if (!JniBridge.jeq(level, activity.selectedIndex, -1745029410, -2068010278, 1144241438)) {
            // selectedIndex is stored before applyPreviewSizes runs, so that call sees the new
            // level.
            activity.selectedIndex = level;
            activity.applyPreviewSizes();
        }
    }
}
