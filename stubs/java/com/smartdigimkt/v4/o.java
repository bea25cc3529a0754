package com.smartdigimkt.v4;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the ad SDK's deferred-call callback; no ad is served, so nothing ever calls it. */
public interface o {
    void a(AtomicBoolean flag);
}
