package android;

import android.app.Activity;

/** Re-lays out an activity's window after its views changed, run on the UI thread. */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void apply(Activity target) {
        if (target != null && !target.isFinishing() && target.getWindow() != null) {
            target.getWindow().getDecorView().requestLayout();
        }
    }

    @Override
    public void run() {
        apply(activity);
    }
}
