package com.qq.e.ads.nativ;

/** Stand-in for NativeADEventListener of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public interface NativeADEventListener {
}
