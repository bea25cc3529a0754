package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.function.Function;

/** Stand-in for MediationBaseAdBridge of the GroMore mediation GDT adapter; no ad is ever served. */
public class MediationBaseAdBridge {
    public String tag;
    public Function mGMAd;
}
