package android;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Holds a GDT interstitial ad; its price is the ad's eCPM (0 without an ad). */
public class ActivityConsumer {
    public UnifiedInterstitialAD ad;

    public double getCpm() {
        return ad == null ? 0 : Math.max(ad.getECPM(), 0);
    }
}
