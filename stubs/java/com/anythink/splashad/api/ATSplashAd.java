package com.anythink.splashad.api;

/** Stand-in for ATSplashAd of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATSplashAd {
}
