package com.anythink.nativead.api;

/** Stand-in for ATNativeDislikeListener of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATNativeDislikeListener {
}
