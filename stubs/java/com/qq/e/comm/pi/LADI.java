package com.qq.e.comm.pi;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for LADI of the GDT ad SDK (an ad's data: nothing is loaded, so it is never valid); no ad is ever served. */
public interface LADI extends IBidding {
    default boolean isValid() {
        return false;
    }

    default int getECPM() {
        return -1;
    }

    default String getECPMLevel() {
        return "";
    }

    default Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }
}
