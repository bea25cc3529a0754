package android;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;

/** Answers one native ad load of owner: token is that load's requestCounter value and natives[0] its loader. */
public final class AdLoadCallback implements ATNativeNetworkListener {
    public final NativeAdManager owner;
    public final int token;
    public final ATNative[] natives;

    public AdLoadCallback(NativeAdManager owner, int token, ATNative[] natives) {
        this.owner = owner;
        this.token = token;
        this.natives = natives;
    }

    @Override
    public void onNativeAdLoaded() {
        NativeAdManager.runOnMainThread(owner, new DeferredTask(this, token, natives, 3));
    }

    /** A failed newest load collapses the slot. */
    @Override
    public void onNativeAdLoadFail(AdError error) {
        if (owner.requestCounter.get() == token) {
            NativeAdManager.runOnMainThread(owner, owner::reset);
        }
    }
}
