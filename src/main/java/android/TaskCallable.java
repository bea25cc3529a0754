package android;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

/** Reads the owner's ad view off the caller's thread: its "request_id" extra as text, or null. */
public final class TaskCallable implements Callable<Object> {
    public final int kind;
    public final GdtNativeExpressAd owner;

    public TaskCallable(int kind, GdtNativeExpressAd owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        LADI ad = owner.adView;
        if (ad == null) {
            return null;
        }
        Object id = ad.getExtraInfo().get("request_id");
        return id == null ? null : id.toString();
    }
}
