package com.qq.e.comm.pi;

/** Stand-in for AdData of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public interface AdData {
}
