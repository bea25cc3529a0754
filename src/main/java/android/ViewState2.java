package android;

import android.animation.ValueAnimator;

/** Whether an animated drawable redraws: its animation mode (0 = none) and an on/off switch. */
public final class ViewState2 {
    public int mode;
    public boolean enabled = true;

    /** With systemToo, the device's animator setting must allow animation as well. */
    public boolean isEnabled(boolean systemToo) {
        return enabled && (!systemToo || ValueAnimator.areAnimatorsEnabled());
    }
}
