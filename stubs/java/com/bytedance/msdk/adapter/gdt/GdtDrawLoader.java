package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

/** Stand-in for GdtDrawLoader of the GroMore mediation GDT adapter; no ad is ever served. */
public class GdtDrawLoader extends MediationAdLoaderBaseFunction {
}
