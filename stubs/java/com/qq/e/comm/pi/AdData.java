package com.qq.e.comm.pi;

/** Stand-in for AdData of the GDT ad SDK; no ad is ever served. */
public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();

    int getECPM();

    String getECPMLevel();
}
