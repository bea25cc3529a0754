package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAppDownloadListener;

/** Stand-in for NativeAd of the TopOn (AnyThink) ad SDK; no ad is ever served. */
public class NativeAd {
    public void destory() {
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
    }

    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return null;
    }

    public void renderAdContainer(ATNativeView container, View selfRenderView) {
    }

    public void prepare(ATNativeView container, ATNativePrepareExInfo info) {
    }
}
