package com.bytedance.msdk.adapter.gdt.base.utils;

/** Stand-in for MediationValueUtil of the GroMore mediation GDT adapter: only the members the app calls; no ad is ever served. */
public class MediationValueUtil {
}
