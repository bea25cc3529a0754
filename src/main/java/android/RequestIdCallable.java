/*
 * A Callable that queries the ad held by an AdBridgeHolder, with the int kind choosing the query.
 * Kind 0 reports one of two integer codes from the ad's validity. Any other kind reads the
 * request_id entry from the ad's extra info as a string, or returns null.
 */
package android;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestIdCallable implements Callable {
    public final int kind;
    public final AdBridgeHolder owner;

    public RequestIdCallable(AdBridgeHolder adBridgeHolder, int i) {
        this.kind = i;
        this.owner = adBridgeHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        AdBridgeHolder adBridgeHolder = this.owner;
        switch (i) {
            case 0:
                LADI ad = adBridgeHolder.ad;
                // A missing ad counts the same as an invalid one, giving 4; only a present and
                // valid ad gives 2.
                if (ad == null || !ad.isValid()) {
                    return 4;
                }
                return 2;
            default:
                // Any Throwable while reading the extra info is swallowed, so the caller gets null
                // instead of an exception; a missing ad or a missing request_id entry also gives
                // null.
                try {
                    LADI currentAd = adBridgeHolder.ad;
                    if (currentAd != null) {
                        Object obj = currentAd.getExtraInfo().get("request_id");
                        if (obj != null) {
                            return obj.toString();
                        }
                        return null;
                    }
                } catch (Throwable ignored) {
                }
                return null;
        }
    }
}
