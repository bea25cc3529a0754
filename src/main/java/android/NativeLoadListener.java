package android;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;

/** The native ad load numbered requestId of a NativeAdManager; a newer request makes it stale. */
public final class NativeLoadListener implements ATNativeNetworkListener {
    public final NativeAdManager manager;
    public final int requestId;
    public final ATNative[] loader;

    public NativeLoadListener(NativeAdManager manager, int requestId, ATNative[] loader) {
        this.manager = manager;
        this.requestId = requestId;
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoaded() {
        if (manager.requestCounter.get() == requestId && loader[0] != null) {
            manager.nativeLoader = loader[0];
            manager.nativeAd = loader[0].getNativeAd(NativeAdManager.buildShowConfig());
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError error) {
        if (manager.requestCounter.get() == requestId) {
            NativeAdManager.runOnMainThread(manager, manager::reset);
        }
    }
}
