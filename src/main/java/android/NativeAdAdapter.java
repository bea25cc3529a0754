/*
 * Adapts a NativeUnifiedAD from the com.qq.e ads SDK to the mediation Bridge. call converts the
 * incoming ValueSet to a SparseArray and routes it by function id through applyFunction. Id 40036
 * creates the ad from a context and the string under key 50000. Ids 40019 and 40020 set the
 * maximum and minimum video duration, 40037 stores a callback function and loads a count of ads,
 * and 40025 passes a map to GlobalSetting. The duration and load ids act only after 40036 has
 * created nativeAd, and every path returns null.
 */
package android;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class NativeAdAdapter extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Stays null until function 40036 runs; the duration and load branches check it before use.
     */
    public NativeUnifiedAD nativeAd;
    /**
     * Built with code 1 and this adapter, and handed to each NativeUnifiedAD that 40036 creates.
     */
    public final AdLoadListener listener = new AdLoadListener(1, this);
    /**
     * Replaced on every 40037 call that finds a created ad.
     */
    public Function videoFunction;

    @Override
    public final Object applyFunction(final int functionId, final SparseArray ocAd,
                                         final Class container) {

        if (functionId == 40036) {
            // 加载广告
            String str1 = MediationValueUtil.objectValue(ocAd.get(50000), String.class, null);
            Context value = MediationValueUtil.objectValue(ocAd.get(10000), Context.class, null);
            Objects.toString(value);
            PrefsHelper2.logCurrentThread();
            this.nativeAd = new NativeUnifiedAD(value, str1, this.listener);
            // On any thread not named gm_t_main, the ad is tracked and the method returns early;
            // on that thread it falls through to the final null return.
            if (!Thread.currentThread().getName().equals("gm_t_main"))
            {
                Analytics.track(value, NativeAdAdapter.class.getName());
                return null;
            }
        } else if (functionId == 40019) {
            // 设置广点通视频广告最大视频时长
            Map objectValue = MediationValueUtil.objectValue(ocAd.get(50010), Map.class, null);
            Objects.toString(objectValue);
            PrefsHelper2.logCurrentThread();
            if (objectValue != null) {
                Object videoDuration = objectValue.get("key_gdt_max_video_duration");
                // Only a positive Integer is applied; a missing key, another type, zero or a
                // negative value leaves the ad unchanged.
                if (videoDuration instanceof Integer) {
                    int intValue = (Integer) videoDuration;
                    if (intValue > 0 && (this.nativeAd != null)) {
                        nativeAd.setMaxVideoDuration(intValue);
                        return null;
                    }
                }
            }
        } else if (functionId == 40020) {
            // 设置广点通视频广告最小视频时长
            Map objectValue = MediationValueUtil.objectValue(ocAd.get(50010), Map.class, null);
            Objects.toString(objectValue);
            PrefsHelper2.logCurrentThread();
            if (objectValue != null) {
                Object videoDuration = objectValue.get("key_gdt_min_video_duration");
                // The same rule as for the maximum applies: only a positive Integer reaches
                // setMinVideoDuration.
                if (videoDuration instanceof Integer) {
                    int intValue = (Integer) videoDuration;
                    if (intValue > 0 && (this.nativeAd != null)) {
                        nativeAd.setMinVideoDuration(intValue);
                        return null;
                    }
                }
            }
        } else if (functionId == 40037) {
            // 拉取广告数据
            Object value5 = MediationValueUtil.objectValue(ocAd.get(10004), Object.class, null);
            // The default of 0 is given for key 10013, and whatever number results is passed to
            // loadData.
            int count = MediationValueUtil.objectValue(ocAd.get(10013), Integer.class, 0);
            Objects.toString(value5);
            PrefsHelper2.logCurrentThread();
            // Without a created ad, nothing is loaded and videoFunction keeps its earlier value.
            if (this.nativeAd != null) {
                this.videoFunction = AdnAdapterBridgeWrapper.covertToFunction(value5);
                nativeAd.loadData(count);
                return null;
            }
        } else if (functionId == 40025) {
            Map objectValue2 = MediationValueUtil.objectValue(ocAd.get(50010), Map.class, null);
            Objects.toString(objectValue2);
            PrefsHelper2.logCurrentThread();
            //添加上层回传的透传字段至广点通 SDK
            if (objectValue2 != null) {
                GlobalSetting.setExtraUserData(objectValue2);
            }
        }
        return null;
    }

    /**
     * get and values both return null; call is the only Bridge entry that does any work.
     */
    @Override
    public SparseArray get() {
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * The result of applyFunction is discarded, so callers always receive null.
     */
    @Override
    public Object call(int i, ValueSet valueSet, Class cls) {
        SparseArray ocAd = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
        applyFunction(i, ocAd, cls);

        return null;
    }
}
