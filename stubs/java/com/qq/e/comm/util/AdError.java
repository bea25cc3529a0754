package com.qq.e.comm.util;

/** Stand-in for AdError of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class AdError {
}
