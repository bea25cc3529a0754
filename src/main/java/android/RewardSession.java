package android;

import android.app.Activity;
import android.os.CountDownTimer;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

/** State of one rewarded-video show: its ad, loading dialog, listener and reward flag. */
public final class RewardSession {
    /** Set while a reward video is loading or showing, so a second request is refused. */
    public static Boolean shown = Boolean.FALSE;
    public static Boolean active = Boolean.FALSE;

    public Activity activity;
    public String unitId;
    public boolean cancelled;
    public boolean rewarded;
    public ActionDispatcher listener;
    public LoadingDialog2 dialog;
    public ATRewardVideoAd rewardAd;
    public CountDownTimer loadTimeout;

    /** Ends the session without a reward: the listener hears false and the session closes. */
    public void onFailed() {
        if (loadTimeout != null) {
            loadTimeout.cancel();
            loadTimeout = null;
        }
        if (listener != null) {
            listener.setEnabledFlag(false, 0.0d);
            listener = null;
        }
        close();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        shown = Boolean.FALSE;
    }
}
