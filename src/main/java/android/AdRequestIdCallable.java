/*
 * Performs one of three reads on the splash ad held by a SplashAdHolder, chosen by the type given
 * at construction. Type 0 yields a status code, type 1 asks the ad for its zoom-out bitmap, and
 * any other type yields the ad's request id. Each call reads owner.splashAd afresh, so the result
 * reflects the holder at call time.
 */
package android;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class AdRequestIdCallable implements Callable {
    public final int type;

    public final SplashAdHolder owner;

    public AdRequestIdCallable(final SplashAdHolder owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        final int type = this.type;
        String requestId = null;
        final SplashAdHolder owner = this.owner;
        // Any type other than 0 or 1 falls to the default branch.
        switch (type) {
            default: {
                try {
                    final LiteAbstractAD ad = owner.splashAd;
                    if (ad != null) {
                        final Object value = ad.getExtraInfo().get("request_id");
                        if (value != null) {
                            requestId = value.toString();
                        }
                    }
                }
                catch (Throwable e) {
                    // the request id is optional
                }
                // Null when there is no ad, the extra info has no request_id, or reading it
                // throws.
                return requestId;
            }
            case 0: {
                final LiteAbstractAD ad = owner.splashAd;
                int n;
                // Yields 2 only when the ad exists, reports itself valid and the listener has not
                // yet notified a failure; otherwise yields 4.
                if (ad != null && ad.isValid() && !owner.adListener.hasNotifyFail()) {
                    n = 2;
                }
                else {
                    n = 4;
                }
                return n;
            }
            case 1: {
                final SplashAD ad = owner.splashAd;
                if (ad != null) {
                    // The bitmap is not kept, and this case always returns null.
                    ad.getZoomOutBitmap();
                }
                return null;
            }
        }
    }
}
