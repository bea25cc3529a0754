package com.bytedance.msdk.adapter.gdt.base.config;

/** Stand-in for MediationAdSlotValueSet of the GroMore mediation GDT adapter: only the members the app calls; no ad is ever served. */
public class MediationAdSlotValueSet {
}
