package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

/** Stand-in for ATBannerView of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String id) {
    }

    public void setBannerAdListener(ATBannerListener l) {
        listener = l;
    }

    /** Answers that no ad is served. */
    public void loadAd() {
        if (listener != null) {
            listener.onBannerFailed(new AdError(AdError.NO_FILL, "no fill"));
        }
    }

    public void destroy() {
    }
}
