package com.anythink.core.api;

import java.util.Map;

/** Stand-in for ATBaseAd of the TopOn (AnyThink) ad SDK (the common part of its ad loaders); no ad is ever served. */
public abstract class ATBaseAd {
    ATAdSourceStatusListener statusListener;
    Map<String, Object> localExtra;

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        statusListener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra = extra;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
    }

    public void setAdMultipleLoadedListener(ATAdMultipleLoadedListener listener) {
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
    }

    /** Tells the status listener that the one ad source tried had no fill; returns the error. */
    protected AdError noFill() {
        AdError error = new AdError(AdError.NO_FILL, "no fill");
        if (statusListener != null) {
            statusListener.onAdSourceLoadFail(new ATAdInfo(), error);
        }
        return error;
    }
}
