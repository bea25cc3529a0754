package android;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.StringEncrypt;

/** Outcome of the reward video shown before a lottery draw: a finished video starts the draw. */
public final class LotteryRewardCallback implements AdListener {
    public final LotteryActivity activity;

    public LotteryRewardCallback(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean rewarded) {
        activity.runOnUiThread(() -> {
            if (rewarded && !activity.drawing && !activity.isFinishing()) {
                activity.startDraw(StringEncrypt.r(new int[]{3129, 46557, 32324, 10507}, -1308759801));
            }
        });
    }
}
