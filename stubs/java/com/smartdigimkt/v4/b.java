package com.smartdigimkt.v4;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the ad SDK's data sink; no ad is served, so it receives nothing. */
public interface b {
    void a(String key, byte[] data, String extra, AtomicBoolean flag);
}
