package android;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * Ad SDK events: kind 1 follows the interstitial of an InterstitialAdManager; paid impressions
 * (kind 9) and several loaded ads (kind 8) keep nothing.
 */
public final class AdEventListener implements ATInterstitialListener, ATAdRevenueListener, ATAdMultipleLoadedListener {
    public final int kind;
    public final InterstitialAdManager manager;

    public AdEventListener(int kind, InterstitialAdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public AdEventListener(int kind) {
        this(kind, null);
    }

    /** A failed load drops the interstitial so the next start may request a new one. */
    @Override
    public final void onInterstitialAdLoadFail(AdError error) {
        if (manager != null) {
            manager.loaded = false;
            manager.interstitial = null;
        }
    }

    @Override
    public final void onAdRevenuePaid(ATAdInfo info) {
    }
}
