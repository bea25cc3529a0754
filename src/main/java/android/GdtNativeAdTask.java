package android;

import com.qq.e.ads.nativ.NativeExpressADView;

/** GdtNativeAd's view work off the caller's thread. Kind 0 renders, 1 destroys the view, 2 sends the win notice. */
public final class GdtNativeAdTask implements Runnable {
    public final GdtNativeAd ad;
    public final int kind;

    public GdtNativeAdTask(GdtNativeAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        NativeExpressADView view = ad.expressAdView;
        if (view == null) return;
        if (kind == 0) view.render();
        else if (kind == 1) view.destroy();
        else view.sendWinNotification((int) ad.getCpm());
    }
}
