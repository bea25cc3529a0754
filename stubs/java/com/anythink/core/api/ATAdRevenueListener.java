package com.anythink.core.api;

/** Stand-in for ATAdRevenueListener of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public interface ATAdRevenueListener {
    void onAdRevenuePaid(ATAdInfo info);
}
