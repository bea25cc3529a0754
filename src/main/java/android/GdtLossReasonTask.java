package android;

/** Sends GdtNativeAd's loss notice with the parsed reason. */
public final class GdtLossReasonTask implements Runnable {
    public final GdtNativeAd ad;
    public final int reason;
    public final int price;

    public GdtLossReasonTask(GdtNativeAd ad, int reason, int price) {
        this.ad = ad;
        this.reason = reason;
        this.price = price;
    }

    @Override
    public void run() {
        if (ad.expressAdView != null) ad.expressAdView.sendLossNotification(price, reason, null);
    }
}
