package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in for ATNativeDislikeListener of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
