package com.anythink.banner.api;
import android.content.Context;

/** Stand-in for ATBannerView of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public class ATBannerView extends android.widget.FrameLayout {
    public ATBannerView(Context context) {
        super(context);
    }
}
