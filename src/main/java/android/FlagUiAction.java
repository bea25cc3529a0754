package android;

import android.app.Activity;

import com.video.activity.Activity_Integral;

/** Reward video outcome on the points screen (kind 0): a finished video counts toward today's cap and the points are reloaded. */
public final class FlagUiAction implements Runnable {
    public final int kind;
    public final Activity activity;
    public final boolean flag;

    public FlagUiAction(int kind, Activity activity, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 0 && flag && activity instanceof Activity_Integral) {
            Activity_Integral screen = (Activity_Integral) activity;
            Activity_Integral.incrementDailyAdCount(screen);
            new MultiTypeHandler(25).bindIntegration(screen, new IntegralCallback(screen, 2));
        }
    }
}
