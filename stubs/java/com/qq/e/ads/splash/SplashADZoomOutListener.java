package com.qq.e.ads.splash;

/** Stand-in for SplashADZoomOutListener of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public interface SplashADZoomOutListener {
}
