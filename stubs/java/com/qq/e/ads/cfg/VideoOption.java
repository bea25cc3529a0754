package com.qq.e.ads.cfg;

/** Stand-in for VideoOption of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class VideoOption {
}
