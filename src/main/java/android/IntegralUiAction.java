package android;

import com.video.activity.Activity_Integral;

/**
 * Points screen update after a points sync: 0 no account data (name shows the signed-out state),
 * 1 data with a value (balance and name refreshed), 2 data without a value (balance only).
 */
public final class IntegralUiAction implements Runnable {
    public final Activity_Integral activity;
    public final int kind;

    public IntegralUiAction(Activity_Integral activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (kind != 0) {
            activity.refreshPoints();
        }
        if (kind != 2) {
            activity.updateUserName();
        }
    }
}
