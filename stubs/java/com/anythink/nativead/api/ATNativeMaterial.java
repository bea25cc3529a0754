package com.anythink.nativead.api;

/** Stand-in for ATNativeMaterial of the TopOn (AnyThink) ad SDK: only the members the app calls. */
public interface ATNativeMaterial {
    int getNativeAdInteractionType();
}
