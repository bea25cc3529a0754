package com.anythink.splashad.api;

/** Stand-in for ATSplashAdExtraInfo of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATSplashAdExtraInfo {
    public Object getAtSplashEyeAd() {
        return null;
    }
}
