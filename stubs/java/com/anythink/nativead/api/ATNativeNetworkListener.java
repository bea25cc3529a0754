package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Stand-in for ATNativeNetworkListener of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
