/*
 * Receives splash ad events from the AnyThink SDK and reports them to a SplashHost. Load, timeout
 * and no-ad events each end the splash by dispatching a SplashFinishTask, with code 0 after a load
 * and 1 after a timeout or error. Dismissal stores the splash eye ad in the static
 * SplashHost.splashEyeAd and dispatches a CleanupTask. Show, click and reward events only call
 * StringEncrypt.r and AdLog.record. onAdLoaded, onNoAdError and onDeeplinkCallback first call a
 * JniBridge check and do their normal work only when it returns 0.
 */
package android;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;

public final class SplashAdListener implements ATSplashExListener {
    public final SplashHost host;

    public SplashAdListener(SplashHost splashHost) {
        this.host = splashHost;
    }

    @Override
    public final void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        // splashEyeAd is static, so it outlives this listener; it becomes null when the
        // JniBridge.jo check on extraInfo gives null.
        SplashHost.splashEyeAd = JniBridge.jo(extraInfo, 1391972376, -631823526, -539815336) != null ? extraInfo.getAtSplashEyeAd() : null;
        // Work after dismissal is handed to the host through dispatch rather than done inside this
        // callback.
        this.host.dispatch(new CleanupTask(27, this));
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        List<ATAdInfo> list;
        int check = JniBridge.x1(795513691);
        if (check == 0) {
            SplashHost splashHost = this.host;
            // When the host has no splashAd, list stays null and the size call below is skipped.
            if (JniBridge.jo(splashHost.splashAd, -237422218, -801309090, 1989551666) != null) {
                list = splashHost.splashAd.checkValidAdCaches();
            } else {
                list = null;
            }
            StringEncrypt.r(new int[]{17707, 65428, 26741, 16245, 65164, 44691, 20645, 6219, 53785, 46535, 29574, 14749,
                    36699, 52649, 8066, 16633, 35568, 49750, 17607, 32954, 51679, 7714, 23935, 35651, 12784}, -970443317);
            if (JniBridge.jo(list, 1307411824, -1152028599, -1580526557) != null) {
                list.size();
            }
            AdLog.record();
            // Finishes with code 0 here; the timeout and error paths pass 1 instead.
            splashHost.dispatch(new SplashFinishTask(splashHost, 0));
        } else if (check == 1) {
            IntegrityTrap.onMismatch();
        } else if (check == 2) {
            IntegrityCheck.onFailure();
        } else if (check == 3) {
            IntegrityTrap.onCorrupt();
        } else {
            IntegrityFallback.trigger();
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        StringEncrypt.r(new int[]{17707, 65428, 26741, 16245, 65164, 44691, 20645, 6219, 53785, 46535, 29574, 14764,
                36694, 52712, 8135, 16597, 35556, 49729}, -970443317);
        AdLog.record();
        SplashHost splashHost = this.host;
        // A timeout uses code 1, the same value as onNoAdError, so the host cannot tell the two
        // apart by this value.
        splashHost.dispatch(new SplashFinishTask(splashHost, 1));
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
    }

    @Override
    public final void onAdClick(ATAdInfo adInfo) {
        StringEncrypt.r(new int[]{17707, 65428, 26741, 16245, 65164, 44691, 20645, 6212, 53786, 46543, 29569, 14739},
                -970443317);
        AdLog.record();
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
        // Code 0 returns at once, so deeplink results are otherwise ignored; other codes go to the
        // handlers below.
        int check = JniBridge.x2(-780742498);
        if (check == 0) {
            return;
        }
        if (check == 1) {
            IntegrityTrap.onMismatch();
        } else if (check == 2) {
            IntegrityCheck.onFailure();
        } else if (check == 3) {
            IntegrityTrap.onCorrupt();
        } else {
            IntegrityFallback.trigger();
        }
    }

    @Override
    public final void onAdShow(ATAdInfo adInfo) {
        StringEncrypt.r(new int[]{17707, 65428, 26741, 16245, 65164, 44691, 20645, 6228, 53790, 46537, 29589},
                -970443317);
        AdLog.record();
    }

    @Override
    public final void onNoAdError(AdError adError) {
        int check = JniBridge.x1(-2074112645);
        if (check == 0) {
            StringEncrypt.r(new int[]{17707, 65428, 26741, 16245, 65164, 44700, 20654, 6214, 53778, 46563, 29584, 14730,
                    36688, 52727, 8088, 16538}, -970443317);
            adError.getFullErrorInfo();
            AdLog.record();
            SplashHost splashHost = this.host;
            // A load error ends the splash the same way as a timeout, with code 1.
            splashHost.dispatch(new SplashFinishTask(splashHost, 1));
        } else if (check == 1) {
            IntegrityTrap.onMismatch();
        } else if (check == 2) {
            IntegrityCheck.onFailure();
        } else if (check == 3) {
            IntegrityTrap.onCorrupt();
        } else {
            IntegrityFallback.trigger();
        }
    }

    @Override
    public final void onSplashAdReward(ATAdInfo atAdInfo) {
        StringEncrypt.r(new int[]{17707, 65428, 26741, 16245, 65164, 44673, 20657, 6251, 53783, 46549, 29578, 14777,
                36699, 52695, 8135, 16589, 35568, 49735, 17611}, -970443317);
        // Rewards are only logged; nothing is dispatched to the host.
        AdLog.record();
    }
}
