package com.anythink.core.api;

/** Stand-in for ATAdInfo of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATAdInfo {
    public double getEcpm() {
        return 0;
    }
}
