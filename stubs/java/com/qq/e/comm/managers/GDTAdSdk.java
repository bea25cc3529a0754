package com.qq.e.comm.managers;

/** Stand-in for GDTAdSdk of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class GDTAdSdk {
}
