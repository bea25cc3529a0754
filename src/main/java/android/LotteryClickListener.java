/*
 * Click handler for LotteryActivity whose behaviour is chosen by the action code fixed at
 * construction. Actions 0 and 1 hide the activity's panels, 2 finishes the activity, and any other
 * value tries to start a draw by showing a reward video. Every action except 0 first switches on a
 * JniBridge.x value and only does its work in case 0. The other cases call throw or fallback
 * helpers instead.
 */
package android;

import android.view.View;
import android.widget.Toast;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class LotteryClickListener implements View.OnClickListener {
    public final int action;
    public final LotteryActivity activity;

    public LotteryClickListener(LotteryActivity lotteryActivity, int action) {
        this.action = action;
        this.activity = lotteryActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                int defaultState = LotteryActivity.DEFAULT_STATE;
                // Action 0 hides the panels directly, with no gate.
                this.activity.hidePanels();
                return;
            }
            case 1: {
                int defaultState = LotteryActivity.DEFAULT_STATE;
                // getClass() dereferences activity, so a null activity fails here before the gate
                // is consulted.
                this.activity.getClass();
                switch (JniBridge.x(1023410651)) {
                    case 0:
                        this.activity.hidePanels();
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handleFallback();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handleFallback();
                        return;
                }
            }
            case 2: {
                int defaultState = LotteryActivity.DEFAULT_STATE;
                switch (JniBridge.x(472133655)) {
                    case 0:
                        this.activity.finish();
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handleFallback();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handleFallback();
                        return;
                }
            }
            default: {
                int defaultState = LotteryActivity.DEFAULT_STATE;
                switch (JniBridge.x(1677550649)) {
                    case 0:
                        // The drawing, gridView.playing and loading flags are each turned into 1
                        // or 0 and passed through JniBridge.ji. Any non-zero result ends the click
                        // with no draw.
                        if (JniBridge.ji(this.activity.drawing ? 1 : 0, -1064793364, -1719194591, 243025879) != 0 || JniBridge.ji(this.activity.gridView.playing ? 1 : 0, -702754117, -384815218, 1753160751) != 0 || JniBridge.ji(this.activity.loading ? 1 : 0, -1491993856, -1798309314, 1689116708) != 0) {
                            return;
                        }
                        // drawChances > 0 becomes 1 or 0 and goes through JniBridge.ji. A zero
                        // result shows a toast with duration 0, which is Toast.LENGTH_SHORT, and
                        // stops.
                        if (JniBridge.ji(this.activity.model.drawChances > 0 ? 1 : 0, 24669486, 510939663, 1216339515) == 0) {
                            Toast.makeText(this.activity, StringEncrypt.r(new int[]{17045, 53322, 63463, 45567, 35371, 57840, 11668, 27395, 39408, 55034, 15898}, -1308759801), 0).show();
                            return;
                        }
                        // The current tag is saved, replaced only for the showRewardVideo call,
                        // and restored in the finally block. The swapped value therefore never
                        // outlives this call, even if the call throws.
                        String str = AppConfig2.currentTag;
                        try {
                            AppConfig2.currentTag = StringEncrypt.r(new int[0], -1308759801);
                            // The reward outcome is handled by LotteryRewardCallback, which
                            // receives the same activity.
                            AppUtils.showRewardVideo(this.activity, DanmakuConfig2.inspiritId, new LotteryRewardCallback(this.activity));
                            return;
                        } finally {
                            AppConfig2.currentTag = str;
                        }
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handleFallback();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handleFallback();
                        return;
                }
            }
        }
    }
}
