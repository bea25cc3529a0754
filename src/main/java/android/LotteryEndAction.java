package android;

import com.video.activity.lottery.LotteryActivity;

/** End of the pointer's landing animation (kind 0): a win starts the pointer's pulse. */
public final class LotteryEndAction implements Runnable {
    public final LotteryActivity activity;
    public final boolean won;
    public final int kind;

    public LotteryEndAction(LotteryActivity activity, boolean won, int kind) {
        this.activity = activity;
        this.won = won;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (won && !activity.isFinishing()) {
            activity.animatePointer();
        }
    }
}
