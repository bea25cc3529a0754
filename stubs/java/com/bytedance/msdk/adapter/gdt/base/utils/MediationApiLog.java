package com.bytedance.msdk.adapter.gdt.base.utils;

/** Stand-in for MediationApiLog of the GroMore mediation GDT adapter: only the members the app calls; no ad is ever served. */
public class MediationApiLog {
}
