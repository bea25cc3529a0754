package com.qq.e.ads.interstitial2;

/** Stand-in for UnifiedInterstitialAD of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class UnifiedInterstitialAD {
}
