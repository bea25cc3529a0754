package android;

import android.animation.ObjectAnimator;
import android.view.View;

import com.video.activity.lottery.LotteryActivity;

/** Shakes the result panel sideways after a win; strength is the swing in dp. */
public final class LotteryShakeTask implements Runnable {
    public final LotteryActivity activity;
    public final float strength;

    public LotteryShakeTask(LotteryActivity activity, float strength) {
        this.activity = activity;
        this.strength = strength;
    }

    @Override
    public void run() {
        View panel = activity.resultPanel;
        if (panel == null || panel.getVisibility() != View.VISIBLE) {
            return;
        }
        float px = strength * panel.getResources().getDisplayMetrics().density;
        ObjectAnimator.ofFloat(panel, View.TRANSLATION_X, 0f, -px, px, -px / 2, px / 2, 0f).setDuration(400).start();
    }
}
