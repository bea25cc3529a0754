package com.qq.e.ads.nativ;

/** Stand-in for NativeUnifiedAD of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class NativeUnifiedAD {
}
