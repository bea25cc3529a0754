package com.anythink.splashad.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAppDownloadListener;
import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.AdError;

/** Stand-in for ATSplashAd of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class ATSplashAd extends ATBaseAd {
    private ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeoutMillis) {
        this.listener = listener;
    }

    /** Answers that no ad is served. */
    public void loadAd() {
        AdError error = noFill();
        if (listener != null) {
            listener.onNoAdError(error);
        }
    }

    public void setAdListener(ATSplashExListener l) {
        listener = l;
    }

    public void setAdDownloadListener(ATAppDownloadListener l) {
    }

    /** Nothing is ever loaded, so no ad is cached. */
    public List<ATAdInfo> checkValidAdCaches() {
        return new ArrayList<>();
    }
}
