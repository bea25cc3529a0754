package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.AdError;

/** Stand-in for ATInterstitial of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATInterstitial extends ATBaseAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener l) {
        listener = l;
    }

    public void setAdRevenueListener(ATAdRevenueListener l) {
    }

    /** Answers that no ad is served. */
    public void load() {
        AdError error = noFill();
        if (listener != null) {
            listener.onInterstitialAdLoadFail(error);
        }
    }
}
