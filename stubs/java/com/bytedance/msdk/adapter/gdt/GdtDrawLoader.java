package com.bytedance.msdk.adapter.gdt;

/** Stand-in for GdtDrawLoader of the GroMore mediation GDT adapter: only the members the app calls; no ad is ever served. */
public class GdtDrawLoader {
}
