package com.qq.e.ads.interstitial2;

/** Stand-in for ADRewardListener of the GDT ad SDK: no ad is served, so no reward is sent. */
public interface ADRewardListener {
}
