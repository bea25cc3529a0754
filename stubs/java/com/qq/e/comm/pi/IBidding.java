package com.qq.e.comm.pi;

/** Stand-in for IBidding of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public interface IBidding {
}
