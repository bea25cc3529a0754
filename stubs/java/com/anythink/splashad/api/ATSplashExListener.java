package com.anythink.splashad.api;

/** Stand-in for ATSplashExListener of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public interface ATSplashExListener {
}
