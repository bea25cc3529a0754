package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

/** Stand-in for ATInterstitialAutoEventListener of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public abstract class ATInterstitialAutoEventListener {
    public void onInterstitialAdShowFailed(AdError error) {
    }
}
