package com.qq.e.ads.interstitial2;

/** Stand-in for UnifiedInterstitialMediaListener of the GDT ad SDK: no ad video plays, so no event is sent. */
public interface UnifiedInterstitialMediaListener {
}
