/*
 * Adapts a native express ad view to the mediation SDK's integer-keyed call protocol. call
 * converts the incoming ValueSet to a SparseArray and forwards it to applyFunction, which switches
 * on the action code. The actions render the view, return it, report readiness, remove it from
 * GdtAdLoader.adMap, report that state, send win or loss notifications, or read the request id.
 * When runOnMain is set, work on the view goes through Analytics as GdtNativeAdTask,
 * GdtLossReasonTask or TaskCallable instead of running inline. Branches without their own return
 * end in MediationValueUtil.checkClassType(cls).
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd extends MediationNativeAd {
    public GdtAdLoader biddingHelper;
    public NativeExpressADView expressAdView;
    /**
     * Chooses between handing view work to Analytics tasks and calling the view directly on the
     * current thread.
     */
    public boolean runOnMain;
    /**
     * Set by action 8109 and read by action 8120. volatile makes a write on one thread visible to
     * a read on another.
     */
    public volatile boolean boLog;

    public GdtNativeAd(MediationAdLoaderBaseFunction mediationAdLoaderBaseFunction, Function function) {
        super(mediationAdLoaderBaseFunction, function);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object call(int i, ValueSet value, Class cls) {
        return applyFunction(i, AdnAdapterValueSetBuilder.converToSparseArray(value), cls);
    }

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        // Action 6083 renders the view. The direct path skips the call when no view has been
        // attached yet.
        if (i == 6083) {
            if (this.runOnMain) {
                Analytics.post(new GdtNativeAdTask(this, 0));
            } else {
                NativeExpressADView nativeExpressADView = this.expressAdView;
                if (nativeExpressADView != null) {
                    nativeExpressADView.render();
                }
            }
        } else if (i == 6081) {
            // Under server bidding, the view's own eCPM is copied into its bid eCPM before the
            // view is returned.
            if (isServerBidding()) {
                this.expressAdView.setBidECPM(this.expressAdView.getECPM());
            }
            return this.expressAdView;
        } else if (i == 8135) {
            return Boolean.TRUE;
        } else {
            // Action 8109 sets the flag first, so action 8120 reports true at once. It removes the
            // view from the shared adMap and posts task 1 to the main looper.
            if (i == 8109) {
                this.boLog = true;
                HashMap hashMap = GdtAdLoader.adMap;
                if (hashMap != null) {
                    hashMap.remove(this.expressAdView);
                }
                new Handler(Looper.getMainLooper()).post(new GdtNativeAdTask(this, 1));
            } else if (i == 8120) {
                return Boolean.valueOf(this.boLog);
            } else {
                if (i == 8142) {
                    IBidding bidding = this.expressAdView;
                    if (bidding != null) {
                        try {
                            if (this.runOnMain) {
                                Analytics.execute(new GdtNativeAdTask(this, 2));
                            } else {
                                // The CPM is truncated to int, so 12.7 is reported as 12.
                                bidding.sendWinNotification((int) getCpm());
                            }
                        } catch (Exception e) {
                            // notification failures are ignored
                        }
                    }
                } else if (i == 8144) {
                    Map<String, Object> map = MediationValueUtil.objectValue(sparseArray.get(8006), Map.class, null);
                    if (map != null && this.expressAdView != null) {
                        try {
                            // A result of -1 means the map's reason could not be converted, and no
                            // loss notification is sent. Otherwise the notification carries price
                            // 0 and a null bidder.
                            int reason = BiddingLossParser.parseReason(map.get("bidding_lose_reason"));
                            if (reason != -1) {
                                if (this.runOnMain) {
                                    Analytics.execute(new GdtLossReasonTask(this, reason, 0));
                                } else {
                                    this.expressAdView.sendLossNotification(0, reason, null);
                                }
                            }
                        } catch (Exception e2) {
                            // notification failures are ignored
                        }
                    }
                } else if (i == 8147) {
                    if (this.runOnMain) {
                        // Waits at most 500 ms for the request id computed by TaskCallable. A
                        // timeout or any failure prints the stack trace and returns null instead
                        // of blocking longer.
                        Future future = Analytics.submit(new TaskCallable(1, this));
                        try {
                            return (String) future.get(500L, TimeUnit.MILLISECONDS);
                        } catch (Throwable th) {
                            th.printStackTrace();
                            return null;
                        }
                    }
                    try {
                        LADI adObject = this.expressAdView;
                        if (adObject != null) {
                            // Returns the request_id entry of the view's extra info as a string. A
                            // missing view, a missing entry or any throwable yields null.
                            Object obj = adObject.getExtraInfo().get("request_id");
                            if (obj != null) {
                                return obj.toString();
                            }
                            return null;
                        }
                        return null;
                    } catch (Throwable ignored) {
                        return null;
                    }
                }
            }
        }
        // Reached by every branch without its own return, including 6083, 8109, 8142, 8144 and
        // unknown codes. The value depends only on cls.
        return MediationValueUtil.checkClassType(cls);
    }
}
