package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

/** Stand-in for ATInterstitialListener of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public interface ATInterstitialListener {
    void onInterstitialAdLoadFail(AdError error);
}
