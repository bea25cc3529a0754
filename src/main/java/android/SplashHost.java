package android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.splashad.api.ATSplashAd;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One splash ad load for a screen: the ad, the container it shows in, and the callback that goes
 * on once the ad is done. Listener events reach the screen through dispatch on the main thread.
 */
public final class SplashHost {
    public static Object splashEyeAd;

    public final Context context;
    public final String unitId;
    public final RefreshCallback callback;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ATSplashAd splashAd;
    public FrameLayout container;
    public DeferredUiTask task;
    public volatile boolean finished;
    public volatile boolean loaded;

    public SplashHost(Activity activity, String unitId, RefreshCallback callback) {
        this.context = activity;
        this.unitId = unitId;
        this.callback = callback;
    }

    public final boolean isLoaded() {
        return loaded && splashAd != null;
    }

    /** Runs the event task on the main thread unless the screen already let go of this load. */
    public final void dispatch(Runnable event) {
        if (finished) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.run();
        } else {
            handler.post(event);
        }
    }
}
