package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

/** Stand-in for ATSplashExListener of the TopOn (AnyThink) ad SDK: only the members the app calls; no ad is ever served. */
public interface ATSplashExListener {
    void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo);
    void onAdLoaded(boolean timeout);
    void onAdLoadTimeout();
    void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo);
    void onAdClick(ATAdInfo info);
    void onDeeplinkCallback(ATAdInfo info, boolean success);
    void onAdShow(ATAdInfo info);
    void onNoAdError(AdError error);
    void onSplashAdReward(ATAdInfo info);
}
