package com.anythink.nativead.api;

/** Stand-in for ATNativeEventListener of the TopOn (AnyThink) ad SDK; no ad is ever served, so no event comes. */
public interface ATNativeEventListener {
}
