package android;

import com.video.activity.lottery.LotteryActivity;

/** Set on the lottery grid so a tap on its go cell (ClickDispatcher5) finds the lottery screen. */
public final class LotteryGoListener implements GoClickListener {
    public final LotteryActivity activity;

    public LotteryGoListener(LotteryActivity activity) {
        this.activity = activity;
    }
}
