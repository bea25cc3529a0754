/*
 * Answers one of two questions about the ad in the shared AdHolder, chosen by mode when call()
 * runs: mode 0 returns the ad's request_id extra as a string, and any other mode returns a status
 * code.
 */
package android;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdStatusCallable implements Callable {
    public final int mode;
    public final AdHolder adHolder;

    public AdStatusCallable(AdHolder adHolder, int mode) {
        this.mode = mode;
        this.adHolder = adHolder;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                try {
                    LiteAbstractAD ad = adHolder.ad;
                    if (ad != null) {
                        Object requestId = ad.getExtraInfo().get("request_id");
                        // Any exception while reading the extras is swallowed, so mode 0 yields
                        // null rather than failing.
                        return requestId != null ? requestId.toString() : null;
                    }
                } catch (Throwable t) {
                }
                return null;

            default:
                LiteAbstractAD ad = adHolder.ad;
                // The result is 2 when an ad is held and reports itself valid, and 4 otherwise,
                // including when no ad is held.
                return ad != null && ad.isValid() ? 2 : 4;
        }
    }
}
