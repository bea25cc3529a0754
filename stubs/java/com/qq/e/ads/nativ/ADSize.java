package com.qq.e.ads.nativ;

/** Stand-in for ADSize of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
