package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

/** Stand-in for UnifiedInterstitialAD of the GDT ad SDK; no ad is ever served. */
public class UnifiedInterstitialAD extends LiteAbstractAD {
    public void show(Activity activity) {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public int getAdPatternType() {
        return 0;
    }

    public void destroy() {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void setRewardListener(ADRewardListener listener) {
    }
}
