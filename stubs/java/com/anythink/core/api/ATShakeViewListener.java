package com.anythink.core.api;

/** Stand-in for ATShakeViewListener of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public interface ATShakeViewListener {
    void onDismiss();
}
