package com.qq.e.ads.rewardvideo;

/** Stand-in for RewardVideoAD of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class RewardVideoAD {
}
