package com.anythink.nativead.api;
import android.content.Context;

/** Stand-in for ATNativeAdView of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATNativeAdView extends android.widget.FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
