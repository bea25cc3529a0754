/*
 * Applies one operation, chosen by action, to the NativeUnifiedADData of a NativeAdHolder: resume,
 * pause video, destroy, pause or resume an app download, send a win notice, or negative feedback.
 * The holder's field is read when run executes, not when the task is built, so the task sees
 * whatever data the holder has at that moment.
 */
package android;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdAction implements Runnable {
    public final int action;
    public final NativeAdHolder ad;

    public NativeAdAction(NativeAdHolder ad, int action) {
        this.action = action;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (action){
            case 0: {
                // A null ad is skipped in every case except 5.
                NativeUnifiedADData data = ad.nativeAdData;
                if (data != null) {
                    data.resume();
                }
                break;
            }
            case 1: {
                NativeUnifiedADData data = ad.nativeAdData;
                if (data != null) {
                    data.pauseVideo();
                }
                break;
            }
            case 2: {
                NativeUnifiedADData data = ad.nativeAdData;
                if (data != null) {
                    data.destroy();
                }
                // Destroy also clears the holder's attachment, so later code does not reuse what
                // was tied to the destroyed ad.
                if (ad.attachment != null) {
                    ad.attachment = null;
                }
                break;
            }
            case 3: {
                NativeUnifiedADData data = ad.nativeAdData;
                if (data != null) {
                    data.pauseAppDownload();
                }
                break;
            }
            case 4: {
                NativeUnifiedADData data = ad.nativeAdData;
                if (data != null) {
                    data.resumeAppDownload();
                }
                break;
            }
            case 5:
                // Case 5 has no null check, so nativeAdData must be set before it runs; the CPM is
                // truncated to int.
                ad.nativeAdData.sendWinNotification((int) ad.getCpm());
                break;
            // Every action value outside 0 to 5, negatives included, sends negative feedback.
            default: {
                NativeUnifiedADData data = ad.nativeAdData;
                if (data != null) {
                    data.negativeFeedback();
                }
                break;
            }
        }
    }
}
