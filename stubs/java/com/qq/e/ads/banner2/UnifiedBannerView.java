package com.qq.e.ads.banner2;
import android.content.Context;

/** Stand-in for UnifiedBannerView of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public class UnifiedBannerView extends android.widget.FrameLayout {
    public UnifiedBannerView(android.app.Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    private final UnifiedBannerADListener listener;
}
