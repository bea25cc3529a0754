package com.anythink.rewardvideo.api;

/** Stand-in for ATRewardVideoAd of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATRewardVideoAd {
}
