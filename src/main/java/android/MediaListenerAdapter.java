package android;

import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;

/** Video and reward events of an InterstitialAdBridge's interstitial ad (none come, as no ad is served). */
public final class MediaListenerAdapter implements UnifiedInterstitialMediaListener, ADRewardListener {
    public final InterstitialAdBridge bridge;

    public MediaListenerAdapter(InterstitialAdBridge bridge) {
        this.bridge = bridge;
    }
}
