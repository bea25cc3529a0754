package android;

import com.video.activity.Activity_Regular;
import com.video.main.MainActivity;

/** Confirm action of a dialog raised from an activity; mode 0 shows MainActivity's page again;
 * mode 1 (a background fetch of the rule sources) refills Activity_Regular's list when it was applied. */
public final class ActivityAction implements ConfirmCallback, UiCallback {
    public final Object activity;
    public final int mode;

    public ActivityAction(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onConfirm() {
        if (mode == 0) {
            ((MainActivity) activity).showFragment();
        }
    }

    @Override
    public void onApplied() {
        if (mode == 1) {
            Activity_Regular regular = (Activity_Regular) activity;
            regular.runOnUiThread(regular::refresh);
        }
    }

    @Override
    public void onNotApplied() {
    }
}
