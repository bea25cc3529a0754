package android;

import com.qq.e.ads.LiteAbstractAD;

/** Holds a loaded GDT ad for status queries. */
public class AdHolder {
    public LiteAbstractAD ad;
}
