package com.bytedance.msdk.adapter.gdt.base.ad;

/** Stand-in for MediationNativeAd of the GroMore mediation GDT adapter: only the members the app calls; no ad is ever served. */
public class MediationNativeAd {
}
