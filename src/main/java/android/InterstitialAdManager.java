/*
 * Keeps one shared interstitial manager. It shows an auto-loaded interstitial only when the ad is
 * loaded and requested and not already showing. The activity must still exist and not be
 * finishing. The flags, activity reference and placement id are set elsewhere. showAd only reads
 * them, except that it marks showing as true and creates the listener once.
 */
package android;

import android.app.Activity;

import com.anythink.core.api.ATShowConfig;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;

public final class InterstitialAdManager {
    /**
     * volatile makes the instance built inside the lock visible to threads that pass the first,
     * unlocked check.
     */
    public static volatile InterstitialAdManager instance;
    public ATInterstitial interstitial;
    /**
     * Weak, so the manager does not keep a closed activity alive; get() may return null.
     */
    public WeakReference activityRef;
    public String placementId;
    public InterstitialShowListener listener;
    public boolean loaded;
    public boolean requested;
    public boolean showing;

    /**
     * Double-checked creation: the second check inside the lock stops two threads that both saw no
     * instance from building two.
     */
    public static InterstitialAdManager getInstance() {
        if (JniBridge.jo(instance, 14754051, 1714318212, 834448285) == null) {
            synchronized (InterstitialAdManager.class) {
                if (JniBridge.jo(instance, -959804458, 938510304, -1505104596) == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    public final void showAd() {
        if (JniBridge.ji(this.loaded ? 1 : 0, 1562448502, -176908607, -14260819) == 0) {
            return;
        }
        if (JniBridge.ji(this.requested ? 1 : 0, 52972296, -1168657462, -301196840) == 0) {
            return;
        }
        if (JniBridge.ji(this.showing ? 1 : 0, 1221934442, 1833098520, 1927545192) != 0) {
            return;
        }
        // A null reference and a cleared one both leave activity null, which ends the call below.
        Activity activity = JniBridge.jo(this.activityRef, -1830402979, -38694306, 941897497) != null
                ? ((Activity) this.activityRef.get())
                : null;
        if (JniBridge.jo(activity, 199815217, 1041350687, 1653264692) == null) {
            return;
        }
        if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1395801023, 1947317651, -1884319544) != 0) {
            return;
        }
        // Set before show, so a second call returns early at the showing check instead of opening
        // a second ad.
        this.showing = true;

        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId(StringEncrypt.r(
            new int[]{8413, 39210, 21182, 1504, 50191, 37950, 27178, 8945, 59549, 36688, 18716, 779, 46591, 63355, 9561, 31354, 45181, 63682, 32351, 47671, 62284, 9445},
            83752169
        ));
        builder.showCustomExt(StringEncrypt.r(
            new int[]{8413, 39210, 21182, 1504, 50191, 37950, 27178, 8945, 59549, 36688, 18716, 779, 46591, 63355, 9561, 31354, 45181, 63682, 32351, 47671, 62284, 9399, 26607, 45514, 2854, 49171, 36799, 28325, 11010, 58383, 37939},
            83752169
        ));

        String adId = this.placementId;
        ATShowConfig showConfig = builder.build();
        // The listener is created on first use and reused by later calls.
        if (JniBridge.jo(this.listener, 1505607035, -2048213235, -1960516756) == null) {
            this.listener = new InterstitialShowListener();
        }
        InterstitialShowListener callback = this.listener;
        AdEventListener store = new AdEventListener(9);
        ATInterstitialAutoAd.show(activity, adId, showConfig, callback, store);
    }
}
