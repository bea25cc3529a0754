/*
 * Holds the state of one native ad slot: the loader, the loaded ad, its view, the hosting
 * container and the current height. Static helpers run work on the main thread, apply a minimum
 * height, build the show config and destroy ads. reset tears the slot down in order: it increments
 * the counter, destroys the ad, empties the view, shrinks the height to zero and drops the loader.
 * Calls into the native-ad objects are wrapped in try/catch on Throwable so that teardown failures
 * do not reach the caller. runOnMainThread and reset first branch on a JniBridge result and run
 * one Check handler instead of their work when it is nonzero.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATShowConfig;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.concurrent.atomic.AtomicInteger;

public final class NativeAdManager {
    public int currentHeight;
    /**
     * Incremented by each reset that gets past its check; nothing in this class reads it back.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    public ATNative nativeLoader;
    public NativeAd nativeAd;
    public ATNativeView nativeView;
    public FrameLayout frameLayout;
    public Context context;
    public String placementId;
    public ActionDispatcher listener;
    public View fallbackView;

    /**
     * In case 0 the action runs at once when the JniBridge.jac test on the current and main
     * loopers passes. Otherwise it goes to the Activity's runOnUiThread when the context test
     * passes, or is posted to a new main-looper Handler, and then runs later rather than before
     * this method returns.
     */
    public static void runOnMainThread(NativeAdManager manager, Runnable action) {
        // Only code 0 lets the action run; other codes go to the check handlers
        switch (JniBridge.x1(1445708372)) {
            case 0:
                if (JniBridge.jac(Looper.myLooper(), Looper.getMainLooper(), -84432728, 1526541317, -143039049)) {
                    action.run();
                    break;
                } else {
                    // When the test passes, the context is cast to Activity, so it must really be
                    // an Activity.
                    Context ctx = manager.context;
                    if (JniBridge.ji(JniBridge.i(ctx, Activity.class) ? 1 : 0, 520826142, -1936727994, -990434238) != 0) {
                        ((Activity) ctx).runOnUiThread(action);
                        break;
                    } else {
                        new Handler(Looper.getMainLooper()).post(action);
                        break;
                    }
                }
            // Every path in case 0 ends in break, so none of them falls through into these
            // handlers.
            case 1:
                CheckResponse.handleCodeOne();
                break;
            case 2:
                CheckFallback.handleCodeTwo();
                break;
            case 3:
                CheckResponse.handleCodeThree();
                break;
            default:
                CheckDefault.handleOtherCode();
                break;
        }
    }

    /**
     * The minimum height is set whenever the view passes its JniBridge.jo test, but requestLayout
     * is called only when the layout params exist and their height satisfies the JniBridge.jeq
     * test against a ConstEncrypt value.
     */
    public static void applyMinHeight(int targetHeight, View view) {
        if (JniBridge.jo(view, 1115027816, 188576453, 507210423) != null) {
            view.setMinimumHeight(targetHeight);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (JniBridge.jo(layoutParams, 27782599, 319917924, 1170572217) != null
                    && JniBridge.jeq(layoutParams.height, ConstEncrypt.a(1433195743, -35599813), -1692193980, -676104349, 467909949)) {
                view.requestLayout();
            }
        }
    }

    /**
     * Any Throwable from the ad's teardown is swallowed, so this never throws to its caller.
     */
    public static void destroyAd(NativeAd ad) {
        if (JniBridge.jo(ad, 1211652962, 1409325163, 1263215123) != null) {
            try {
                ad.destory();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Builds a new config on each call, with scenario and custom-extension strings taken from
     * StringEncrypt.r.
     */
    public static ATShowConfig buildShowConfig() {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId(StringEncrypt.r(new int[]{50838, 32617, 46322, 58272, 8775, 29284, 35917, 50357, 3777, 26922, 44866, 58691, 21379, 4385, 49966, 40024}, -165829422));
        builder.showCustomExt(StringEncrypt.r(new int[]{50838, 32617, 46322, 58272, 8775, 29284, 35917, 50357, 3777, 26922, 44866, 58691, 21379, 4385, 49966, 39946, 22071, 7829, 38920, 23651, 5426, 49863, 33203, 22413, 60778}, -165829422));
        return builder.build();
    }

    /**
     * Fetches the loader's current ad using a fresh show config and destroys it; any failure
     * during fetch or teardown is ignored.
     */
    public static void destroyLoadedAd(NativeAdManager manager, ATNative loader) {
        if (JniBridge.jo(loader, 245629243, 473935209, 1172852040) != null) {
            try {
                NativeAd temp = loader.getNativeAd(buildShowConfig());
                if (JniBridge.jo(temp, 2080089162, 25161855, 771208495) != null) {
                    temp.destory();
                }
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * When the check result is nonzero, one handler runs and the method returns without touching
     * any slot state.
     */
    public final void reset() {
        int check = JniBridge.x2(-2583818);
        if (check != 0) {
            if (check == 1) {
                CheckResponse.handleCodeOne();
            } else if (check == 2) {
                CheckFallback.handleCodeTwo();
            } else if (check == 3) {
                CheckResponse.handleCodeThree();
            } else {
                CheckDefault.handleOtherCode();
            }
            return;
        }
        requestCounter.incrementAndGet();

        if (JniBridge.jo(nativeAd, 1068587960, -1529526430, -870842944) != null) {
            try {
                nativeAd.destory();
            } catch (Throwable ignore) {
            }
            // The reference is cleared after the try block, so it is dropped even when destory
            // throws.
            nativeAd = null;
        }

        // Only the children are removed; nativeView itself stays set so that updateHeight below
        // can still reach it.
        if (JniBridge.jo(nativeView, -862163524, -1364431214, 893641268) != null) {
            try {
                nativeView.removeAllViews();
            } catch (Throwable ignore) {
            }
        }

        currentHeight = 0;
        // Resizing must come before anything clears nativeView, because updateHeight returns early
        // without it. The loader is only dereferenced here; destroyLoadedAd is not called.
        updateHeight(0);
        nativeLoader = null;
    }

    public final void updateHeight(int height) {
        // Does nothing when nativeView fails its JniBridge.jo test.
        if (JniBridge.jo(nativeView, 1149147432, -1960677751, -1741744453) == null) {
            return;
        }
        // The container is frameLayout when it is set, otherwise the ad view's parent when that
        // parent passes the View test, otherwise null. applyMinHeight tests its view before using
        // it.
        View targetView = (JniBridge.jo(frameLayout, -484507058, 496319699, -1443242105) != null)
                ? frameLayout
                : (JniBridge.ji(JniBridge.i(nativeView.getParent(), View.class) ? 1 : 0, -1402235101, -1406513898, 1462909743) != 0)
                ? (View) nativeView.getParent()
                : null;
        applyMinHeight(height, nativeView);
        applyMinHeight(height, targetView);
    }
}
