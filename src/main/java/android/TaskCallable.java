package android;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

/** Reads the owner's ad view off the caller's thread: its "request_id" extra as text, or null. */
public final class TaskCallable implements Callable<Object> {
    public final int kind;
    public final GdtNativeExpressAd owner;
    public final GdtNativeAd nativeAd;

    public TaskCallable(int kind, GdtNativeExpressAd owner) {
        this.kind = kind;
        this.owner = owner;
        this.nativeAd = null;
    }

    public TaskCallable(int kind, GdtNativeAd nativeAd) {
        this.kind = kind;
        this.owner = null;
        this.nativeAd = nativeAd;
    }

    @Override
    public Object call() {
        LADI ad = owner != null ? owner.adView : nativeAd.expressAdView;
        if (ad == null) {
            return null;
        }
        Object id = ad.getExtraInfo().get("request_id");
        return id == null ? null : id.toString();
    }
}
