package android;

/** Sends the owner's ad view a bidding-loss notification with the parsed reason. */
public final class AdNotifyTask implements Runnable {
    public final GdtNativeExpressAd owner;
    public final int reason;
    public final int kind;

    public AdNotifyTask(GdtNativeExpressAd owner, int reason, int kind) {
        this.owner = owner;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.adView != null) {
            owner.adView.sendLossNotification(0, reason, null);
        }
    }
}
