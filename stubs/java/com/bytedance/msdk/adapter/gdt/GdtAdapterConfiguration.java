package com.bytedance.msdk.adapter.gdt;

/** Stand-in for GdtAdapterConfiguration of the GroMore mediation GDT adapter; no ad is ever served. */
public class GdtAdapterConfiguration {
    private long initMillis = -1;
    private int initResult = -1;

    /** Records the SDK start result (1 ok, 0 failed) and how long it took. */
    public void notifyInitTime(int result, long startMillis, long endMillis) {
        initResult = result;
        initMillis = endMillis - startMillis;
    }
}
