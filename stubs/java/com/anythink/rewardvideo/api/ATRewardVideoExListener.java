package com.anythink.rewardvideo.api;

/** Stand-in for ATRewardVideoExListener of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public interface ATRewardVideoExListener {
}
