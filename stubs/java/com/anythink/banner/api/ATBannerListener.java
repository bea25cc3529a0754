package com.anythink.banner.api;

/** Stand-in for ATBannerListener of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public interface ATBannerListener {
}
