package com.anythink.nativead.api;

/** Stand-in for ATNative of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATNative {
}
