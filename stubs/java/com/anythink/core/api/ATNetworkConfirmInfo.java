package com.anythink.core.api;

/** Stand-in for ATNetworkConfirmInfo of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATNetworkConfirmInfo {
}
