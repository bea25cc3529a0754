package com.bytedance.msdk.adapter.gdt.base.proto;

/** Stand-in for AdnAdapterBridgeWrapper of the GroMore mediation GDT adapter: only the members the app calls; no ad is ever served. */
public class AdnAdapterBridgeWrapper {
}
