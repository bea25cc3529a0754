package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.AdError;
import android.app.Activity;
import com.anythink.core.api.ATShowConfig;

/** Stand-in for ATRewardVideoAd of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATRewardVideoAd extends ATBaseAd {
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoExListener l) {
        listener = l;
    }

    public void setAdRevenueListener(ATAdRevenueListener l) {
    }

    /** Answers that no ad is served. */
    public void load() {
        AdError error = noFill();
        if (listener != null) {
            listener.onRewardedVideoAdFailed(error);
        }
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show(Activity activity, ATShowConfig config) {
    }
}
