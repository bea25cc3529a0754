package android;

import java.util.concurrent.Callable;

/** Kind 1: the "request_id" of GdtNativeAd's view from its extra info, or null. */
public final class TaskCallable implements Callable<String> {
    public final int kind;
    public final GdtNativeAd ad;

    public TaskCallable(int kind, GdtNativeAd ad) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public String call() {
        if (ad.expressAdView == null) return null;
        Object id = ad.expressAdView.getExtraInfo().get("request_id");
        return id == null ? null : id.toString();
    }
}
