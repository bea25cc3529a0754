package com.anythink.nativead.api;

/** Stand-in for NativeAd of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class NativeAd {
    public void destory() {
    }
}
