package android;

import com.video.main.MainActivity;

/** Confirm action of a dialog raised from an activity; mode 0 shows MainActivity's page again. */
public final class ActivityAction implements ConfirmCallback {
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
}
