package android;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

/**
 * Preload events of ContextTask's reward video: a load marks it ready and resets the attempts, a
 * failed load schedules a retry, a closed video is used up and the next one loads. Showing the
 * video goes through RewardVideoListener; the other events change nothing here.
 */
public final class RewardAdListener implements ATRewardVideoExListener {
    public final ContextTask task;
    public final Context context;

    public RewardAdListener(ContextTask task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        task.adReady = true;
        task.requestCount.set(0);
    }

    @Override
    public void onRewardedVideoAdFailed(AdError error) {
        task.adReady = false;
        ContextTask.retryLoad(task, context);
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo info) {
        task.adReady = false;
        task.loadRewardVideo(context);
    }

    @Override public void onAgainReward(ATAdInfo info) { }
    @Override public void onAgainRewardFailed(ATAdInfo info) { }
    @Override public void onDeeplinkCallback(ATAdInfo info, boolean success) { }
    @Override public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) { }
    @Override public void onReward(ATAdInfo info) { }
    @Override public void onRewardFailed(ATAdInfo info) { }
    @Override public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) { }
    @Override public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) { }
    @Override public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo info) { }
    @Override public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) { }
    @Override public void onRewardedVideoAdPlayClicked(ATAdInfo info) { }
    @Override public void onRewardedVideoAdPlayEnd(ATAdInfo info) { }
    @Override public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) { }
    @Override public void onRewardedVideoAdPlayStart(ATAdInfo info) { }
}
