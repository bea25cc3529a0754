package com.anythink.core.api;

/** Stand-in for ATAdSourceStatusListener of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public interface ATAdSourceStatusListener {
    void onAdSourceAttempt(ATAdInfo info);
    void onAdSourceBiddingAttempt(ATAdInfo info);
    void onAdSourceBiddingFail(ATAdInfo info, AdError error);
    void onAdSourceBiddingFilled(ATAdInfo info);
    void onAdSourceLoadFail(ATAdInfo info, AdError error);
    void onAdSourceLoadFilled(ATAdInfo info);
}
