package com.qq.e.ads;

/** Stand-in for LiteAbstractAD of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class LiteAbstractAD {
}
