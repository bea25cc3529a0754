/*
 * Drives banner, native express and native unified ads for a mediation layer that calls in with
 * integer action codes. call converts the incoming ValueSet to a SparseArray and hands it to
 * applyFunction, whose switch creates an ad object, tunes its options or starts a load. Setup
 * codes must come before load codes: each load case does nothing while its ad object is still
 * null, and the size code must run before the express ad is built, because that constructor reads
 * adSize. A load stores the caller's listener in resultCallback, which notifyError later uses to
 * report failures.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class GdtAdapter extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Set only by code 40066 and only for an Activity context; codes 40067 and 40002 skip their
     * work while it is null.
     */
    public UnifiedBannerView bannerView;
    public MediationBidBridge adContext;
    /**
     * Chosen by code 40031 and read when code 40030 builds the express ad; it stays null until
     * 40031 runs.
     */
    public ADSize adSize;
    /**
     * Shared by all three ad kinds: each load overwrites it, so errors go to the listener of the
     * most recent load.
     */
    public Function resultCallback;
    public AdSession sessionInfo;
    /**
     * Gets this adapter at construction so its callbacks can reach the adapter's state.
     */
    public final NativeAdListener expressListener = new NativeAdListener(this);
    public NativeExpressAD expressAd;
    /**
     * The second argument, 1, sets this unified listener apart from the banner listener that code
     * 40066 builds with 0.
     */
    public final GdtAdListener unifiedListener = new GdtAdListener(this, 1);
    public NativeUnifiedAD unifiedAd;

    /**
     * Packs the SDK error into a SparseArray under fixed keys and passes it to the last load
     * listener; before any load has run, the error is dropped.
     */
    public static void notifyError(GdtAdapter gdtAdapter, AdError adError) {
        if (gdtAdapter.resultCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorResult(adError));
            gdtAdapter.resultCallback.apply(sparseArray);
        }
    }

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        switch (i) {
            case 40002:
                Object bannerLoadListener = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
                Objects.toString(bannerLoadListener);
                FrameUtils.logCurrentThread();
                if (this.bannerView != null) {
                    // The listener is stored before loadAD starts, so a failure reported through
                    // notifyError during the load finds it.
                    this.resultCallback = AdnAdapterBridgeWrapper.covertToFunction(bannerLoadListener);
                    this.bannerView.loadAD();
                    break;
                }
                break;
            case 40018:
                Map optionMap = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
                Objects.toString(optionMap);
                FrameUtils.logCurrentThread();
                // Starts from a default VideoOption so setVideoOption gets an option even when the
                // map lacks one; only a real VideoOption under the key replaces it.
                VideoOption videoOption = new VideoOption.Builder().build();
                if (optionMap != null) {
                    Object optionValue = optionMap.get("key_gdt_video_option");
                    if (optionValue instanceof VideoOption) {
                        videoOption = (VideoOption) optionValue;
                    }
                }
                NativeExpressAD optionExpressAd = this.expressAd;
                if (optionExpressAd != null) {
                    // Only the express ad receives the option; this code leaves the unified ad
                    // untouched.
                    optionExpressAd.setVideoOption(videoOption);
                    break;
                }
                break;
            case 40019:
                Map maxDurationMap = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
                Objects.toString(maxDurationMap);
                FrameUtils.logCurrentThread();
                if (maxDurationMap != null) {
                    Object maxDurationValue = maxDurationMap.get("key_gdt_max_video_duration");
                    // Only an Integer counts: a Long or String value is ignored, as is zero or a
                    // negative number. For example, 30 is set on both the express and the unified
                    // ad, on whichever of them exists.
                    if (maxDurationValue instanceof Integer) {
                        int maxDuration = ((Integer) maxDurationValue).intValue();
                        if (maxDuration > 0) {
                            NativeExpressAD maxExpressAd = this.expressAd;
                            if (maxExpressAd != null) {
                                maxExpressAd.setMaxVideoDuration(maxDuration);
                            }
                            NativeUnifiedAD maxUnifiedAd = this.unifiedAd;
                            if (maxUnifiedAd != null) {
                                maxUnifiedAd.setMaxVideoDuration(maxDuration);
                                break;
                            }
                        }
                    }
                }
                break;
            case 40020:
                Map minDurationMap = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
                Objects.toString(minDurationMap);
                FrameUtils.logCurrentThread();
                if (minDurationMap != null) {
                    Object minDurationValue = minDurationMap.get("key_gdt_min_video_duration");
                    // Same rules as the maximum: a positive Integer only, applied to each ad
                    // object that exists.
                    if (minDurationValue instanceof Integer) {
                        int minDuration = ((Integer) minDurationValue).intValue();
                        if (minDuration > 0) {
                            NativeExpressAD minExpressAd = this.expressAd;
                            if (minExpressAd != null) {
                                minExpressAd.setMinVideoDuration(minDuration);
                            }
                            NativeUnifiedAD minUnifiedAd = this.unifiedAd;
                            if (minUnifiedAd != null) {
                                minUnifiedAd.setMinVideoDuration(minDuration);
                                break;
                            }
                        }
                    }
                }
                break;
            case 40025:
                Map userDataMap = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
                Objects.toString(userDataMap);
                FrameUtils.logCurrentThread();
                if (userDataMap != null) {
                    // GlobalSetting is static, so the data applies across the whole process rather
                    // than to one ad; a missing map changes nothing.
                    GlobalSetting.setExtraUserData(userDataMap);
                    break;
                }
                break;
            case 40030:
                String expressCodeId = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
                Context expressContext = MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
                String expressToken = MediationValueUtil.objectValue(sparseArray.get(50002), String.class, null);
                Objects.toString(expressContext);
                FrameUtils.logCurrentThread();
                // A null or empty token picks the constructor without a token; otherwise the token
                // variant is used.
                boolean noExpressToken = TextUtils.isEmpty(expressToken);
                NativeAdListener expressAdListener = this.expressListener;
                if (noExpressToken) {
                    // adSize is read here, so code 40031 must have run first or the ad gets a null
                    // size.
                    this.expressAd = new NativeExpressAD(expressContext, this.adSize, expressCodeId, expressAdListener);
                } else {
                    this.expressAd = new NativeExpressAD(expressContext, this.adSize, expressCodeId, expressAdListener, expressToken);
                }
                // The ad is created either way; running on a thread with another name is only
                // reported.
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    Analytics.reportWrongThread(expressContext, GdtAdapter.class.getName());
                    break;
                }
                break;
            case 40031:
                int width = MediationValueUtil.objectValue(sparseArray.get(50014), Integer.class, 0).intValue();
                FrameUtils.logCurrentThread();
                // The default size holds unless a positive width arrives: for example, 0 keeps
                // ADSize(-1, -2), while 320 gives ADSize(320, -2).
                this.adSize = new ADSize(-1, -2);
                if (width > 0) {
                    this.adSize = new ADSize(width, -2);
                    break;
                }
                break;
            case 40036:
                String unifiedCodeId = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
                Context unifiedContext = MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
                String unifiedToken = MediationValueUtil.objectValue(sparseArray.get(50002), String.class, null);
                Objects.toString(unifiedContext);
                FrameUtils.logCurrentThread();
                boolean noUnifiedToken = TextUtils.isEmpty(unifiedToken);
                GdtAdListener unifiedAdListener = this.unifiedListener;
                if (noUnifiedToken) {
                    this.unifiedAd = new NativeUnifiedAD(unifiedContext, unifiedCodeId, unifiedAdListener);
                } else {
                    this.unifiedAd = new NativeUnifiedAD(unifiedContext, unifiedCodeId, unifiedAdListener, unifiedToken);
                }
                // Same thread report as in the express case; this early return gives the same null
                // result as the break.
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    Analytics.reportWrongThread(unifiedContext, GdtAdapter.class.getName());
                    return null;
                }
                break;
            case 40037:
                Object unifiedLoadListener = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
                // A missing count arrives as 0 and is passed to loadData unchanged.
                int adCount = MediationValueUtil.objectValue(sparseArray.get(10013), Integer.class, 0).intValue();
                Objects.toString(unifiedLoadListener);
                FrameUtils.logCurrentThread();
                if (this.unifiedAd != null) {
                    this.resultCallback = AdnAdapterBridgeWrapper.covertToFunction(unifiedLoadListener);
                    this.unifiedAd.loadData(adCount);
                    break;
                }
                break;
            case 40066:
                String bannerCodeId = MediationValueUtil.objectValue(sparseArray.get(50000), String.class, null);
                Context bannerContext = MediationValueUtil.objectValue(sparseArray.get(10000), Context.class, null);
                Objects.toString(bannerContext);
                FrameUtils.logCurrentThread();
                // UnifiedBannerView needs an Activity, so any other Context leaves bannerView as
                // it was.
                if (bannerContext instanceof Activity) {
                    this.bannerView = new UnifiedBannerView((Activity) bannerContext, bannerCodeId, new GdtAdListener(this, 0));
                    if (!Thread.currentThread().getName().equals("gm_t_main")) {
                        Analytics.reportWrongThread(bannerContext, GdtAdapter.class.getName());
                        break;
                    }
                }
                break;
            case 40067:
                int refreshInterval = MediationValueUtil.objectValue(sparseArray.get(50022), Integer.class, 0).intValue();
                FrameUtils.logCurrentThread();
                UnifiedBannerView unifiedBannerView = this.bannerView;
                if (unifiedBannerView != null) {
                    // A missing interval arrives as 0 and is passed to setRefresh unchanged.
                    unifiedBannerView.setRefresh(refreshInterval);
                    break;
                }
                break;
            case 40068:
                Object expressLoadListener = MediationValueUtil.objectValue(sparseArray.get(10004), Object.class, null);
                int expressAdCount = MediationValueUtil.objectValue(sparseArray.get(10013), Integer.class, 0).intValue();
                Objects.toString(expressLoadListener);
                FrameUtils.logCurrentThread();
                if (this.expressAd != null) {
                    this.resultCallback = AdnAdapterBridgeWrapper.covertToFunction(expressLoadListener);
                    this.expressAd.loadAD(expressAdCount);
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final Object call(int i, ValueSet valueSet, Class cls) {
        // Only the converted SparseArray is passed on; the result of applyFunction is discarded
        // and null is returned.
        applyFunction(i, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), cls);
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
