package android;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;

/** Show events of the shared interstitial: a failed show ends the showing state so a later show can run. */
public final class InterstitialShowListener extends ATInterstitialAutoEventListener {
    @Override
    public void onInterstitialAdShowFailed(AdError error) {
        InterstitialAdManager.getInstance().showing = false;
    }
}
