package com.bytedance.msdk.adapter.gdt.base.config;

/** Stand-in for MediationInitConfig of the GroMore mediation GDT adapter; no ad is ever served. */
public class MediationInitConfig {
}
