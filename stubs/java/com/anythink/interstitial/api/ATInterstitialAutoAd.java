package com.anythink.interstitial.api;

import android.app.Activity;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

/** Stand-in for ATInterstitialAutoAd of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATInterstitialAutoAd {
    /** Nothing was loaded for the placement, so the show fails with no fill. */
    public static void show(Activity activity, String placementId, ATShowConfig config, ATInterstitialAutoEventListener listener, ATAdRevenueListener revenue) {
        if (listener != null) {
            listener.onInterstitialAdShowFailed(new AdError(AdError.NO_FILL, "no fill"));
        }
    }
}
