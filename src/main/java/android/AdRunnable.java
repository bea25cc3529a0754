/*
 * Runs one of two actions on the owner's interstitial ad, chosen by action.
 */
package android;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class AdRunnable implements Runnable {
    public final int action;
    public final ActivityConsumer owner;

    public AdRunnable(ActivityConsumer activityConsumer, int i) {
        this.action = i;
        this.owner = activityConsumer;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Action 0 destroys a non-null ad and clears the field.
                UnifiedInterstitialAD ad = owner.ad;
                if (ad != null) {
                    ad.destroy();
                    owner.ad = null;
                    return;
                }
                break;
            default:
                // Other codes need a non-null ad; the CPM is cast to int.
                owner.ad.sendWinNotification((int) owner.getCpm());
                return;
        }
    }
}
