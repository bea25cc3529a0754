package com.anythink.interstitial.api;

/** Stand-in for ATInterstitialAutoAd of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATInterstitialAutoAd {
}
