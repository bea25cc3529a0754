package com.bytedance.msdk.adapter.gdt.base;

/** Stand-in for MediationAdLoaderBaseFunction of the GroMore mediation GDT adapter: only the members the app calls; no ad is ever served. */
public class MediationAdLoaderBaseFunction {
}
