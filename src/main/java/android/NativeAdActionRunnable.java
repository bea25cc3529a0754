/*
 * Runnable that performs one operation on a GdtNativeExpressAd's adView, chosen by the action code
 * fixed at construction: 0 renders, 1 destroys, and any other value sends a win notification with
 * the ad's CPM. adView is read when run() executes, not when the runnable is created.
 */
package android;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeAdActionRunnable implements Runnable {
    public final int action;
    public final GdtNativeExpressAd owner;

    public NativeAdActionRunnable(GdtNativeExpressAd gdtNativeExpressAd, int i) {
        this.action = i;
        this.owner = gdtNativeExpressAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GdtNativeExpressAd gdtNativeExpressAd = this.owner;
        switch (action) {
            // Render and destroy are skipped when adView is null.
            case 0:
                NativeExpressADView nativeExpressADView = gdtNativeExpressAd.adView;
                if (nativeExpressADView != null) {
                    nativeExpressADView.render();
                    return;
                }
                return;
            case 1:
                NativeExpressADView nativeExpressADView2 = gdtNativeExpressAd.adView;
                if (nativeExpressADView2 != null) {
                    nativeExpressADView2.destroy();
                    return;
                }
                return;
            // The CPM is truncated to int, so 12.9 is sent as 12. No null check on adView is made
            // here.
            default:
                NativeExpressADView nativeExpressADView3 = gdtNativeExpressAd.adView;
                nativeExpressADView3.sendWinNotification((int) gdtNativeExpressAd.getCpm());
                return;
        }
    }
}
