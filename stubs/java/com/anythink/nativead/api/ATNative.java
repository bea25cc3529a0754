package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

/** Stand-in for ATNative of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATNative extends ATBaseAd {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** Answers that no ad is served. */
    public void makeAdRequest() {
        AdError error = noFill();
        if (listener != null) {
            listener.onNativeAdLoadFail(error);
        }
    }

    /** Nothing was loaded, so there is no ad to take. */
    public NativeAd getNativeAd(ATShowConfig config) {
        return null;
    }

    public void entryAdScenario(String scenarioId) {
    }
}
