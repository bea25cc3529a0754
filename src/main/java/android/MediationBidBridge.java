/*
 * Adapts one loaded ad object to the mediation Bridge protocol. call turns the incoming ValueSet
 * into a SparseArray and hands it to applyFunction. applyFunction switches on adType and then on
 * an int code, reading arguments from fixed SparseArray keys. adObject and biddingCallback are the
 * state kept between calls: adObject is cast to the ad type for each operation, and code 40009
 * stores biddingCallback. A code with no matching branch returns null, and so do get and values.
 */
package android;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * adType 0 wraps a banner view, any other value wraps a reward video ad.
 */
public final class MediationBidBridge extends AdnAdapterBaseFunction implements Bridge {

    /**
     * Public and set from outside. It must hold a UnifiedBannerView when adType is 0 and a
     * RewardVideoAD otherwise, or the casts below throw ClassCastException.
     */
    public Object adObject;

    /**
     * Replaced on every 40009 call, so only the latest callback is kept.
     */
    public Function biddingCallback;

    /**
     * Fixed at construction. It alone decides which cast and which set of codes apply.
     */
    public final int adType;

    public MediationBidBridge(int adType) {
        this.adType = adType;
    }

    @Override
    public final Object applyFunction(int code, SparseArray sparseArray, Class cls) {
        Object result = null;
        switch (this.adType) {
            case 0: {
                // The cast runs before any code is checked, so a wrongly typed adObject throws
                // even for 40009. A null adObject casts without error and is handled per code.
                UnifiedBannerView banner = (UnifiedBannerView) adObject;
                // 40035 returns the view itself, which may be null.
                if (code == 40035) {
                    result = banner;
                }
                else if (code == 40010) {
                    // Returns Boolean false when no banner is held, rather than null.
                    result = banner != null ? banner.isValid() : false;
                    AdLogger.logCurrentThread();
                }
                else if (code == 40011) {
                    // Destroys the banner but leaves adObject pointing at it. The reward branch
                    // instead clears the reference and does not destroy.
                    AdLogger.logCurrentThread();
                    if (banner != null) {
                        banner.destroy();
                    }
                }
                else if (code == 40013) {
                    // The win price is read from key 50007 and defaults to 0 when the key is
                    // missing.
                    int winEcpm = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0).intValue();
                    AdLogger.logCurrentThread();
                    if (banner != null) {
                        banner.sendWinNotification(winEcpm);
                    }
                }
                else if (code == 40014) {
                    // The loss map is read from key 50010. Its "bidding_lose_reason" entry goes
                    // through BiddingLossParser.parse, and only a result above 0 is sent. For
                    // example, a parse result of 0 sends no loss notification.
                    Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
                    Objects.toString(map);
                    AdLogger.logCurrentThread();
                    if (map != null && banner != null) {
                        int loseReason = BiddingLossParser.parse(map.get("bidding_lose_reason"));
                        if (loseReason > 0) {
                            banner.sendLossNotification(0, loseReason, null);
                        }
                    }
                }
                else if (code == 40009) {
                    // Takes the object at key 50009 and stores it as a Function. A missing key
                    // hands null to covertToFunction.
                    this.biddingCallback = AdnAdapterBridgeWrapper.covertToFunction(
                            MediationValueUtil.objectValue(sparseArray.get(50009), Object.class, null));
                }
                else if (code == 40015) {
                    if (banner != null) {
                        // The result stays null when no banner is held.
                        result = banner.getExtraInfo();
                    }
                    Objects.toString(result);
                    AdLogger.logCurrentThread();
                }
                else if (code == 40003) {
                    // -1 stands in for the ECPM when no banner is held. In the same way, 40004
                    // falls back to an empty level string.
                    int ecpm = banner != null ? banner.getECPM() : -1;
                    AdLogger.logCurrentThread();
                    result = ecpm;
                }
                else if (code == 40004) {
                    String ecpmLevel = banner != null ? banner.getECPMLevel() : "";
                    AdLogger.logCurrentThread();
                    result = ecpmLevel;
                }
                return result;
            }
            // Here the cast happens inside each branch, so codes that never cast, such as 40009,
            // work whatever adObject holds.
            default: {
                if (code == 40003) {
                    int ecpm = ((RewardVideoAD) adObject) != null
                            ? ((RewardVideoAD) adObject).getECPM()
                            : -1;
                    AdLogger.logCurrentThread();
                    result = ecpm;
                }
                else if (code == 40007) {
                    if (((RewardVideoAD) adObject) != null) {
                        // 40007 passes the bid price from key 50007, defaulting to 0, and only
                        // when an ad is held.
                        int bidEcpm = MediationValueUtil.objectValue(sparseArray.get(50007),
                                Integer.class, 0).intValue();
                        AdLogger.logCurrentThread();
                        ((RewardVideoAD) adObject).setBidECPM(bidEcpm);
                    }
                }
                else if (code == 40004) {
                    String ecpmLevel = ((RewardVideoAD) adObject) != null
                            ? ((RewardVideoAD) adObject).getECPMLevel()
                            : "";
                    AdLogger.logCurrentThread();
                    result = ecpmLevel;
                }
                else if (code == 40008) {
                    // 40008 shows the ad only when both the ad and an Activity at key 50008 are
                    // present. Otherwise the call is a no-op.
                    Activity activity = MediationValueUtil.objectValue(sparseArray.get(50008),
                            Activity.class, null);
                    if (((RewardVideoAD) adObject) != null && activity != null) {
                        activity.toString();
                        AdLogger.logCurrentThread();
                        ((RewardVideoAD) adObject).showAD(activity);
                    }
                }
                else if (code == 40009) {
                    this.biddingCallback = AdnAdapterBridgeWrapper.covertToFunction(
                            MediationValueUtil.objectValue(sparseArray.get(50009), Object.class, null));
                }
                else if (code == 40010) {
                    result = ((RewardVideoAD) adObject) != null ? ((RewardVideoAD) adObject).isValid() : false;
                    AdLogger.logCurrentThread();
                }
                else if (code == 40011) {
                    // Releases the reward ad by clearing adObject. After this, 40012 returns true
                    // and every other reward code sees null.
                    AdLogger.logCurrentThread();
                    if (((RewardVideoAD) adObject) != null) {
                        adObject = null;
                    }
                }
                else if (code == 40012) {
                    // True when no reward ad is held.
                    result = ((RewardVideoAD) adObject) == null;
                    AdLogger.logCurrentThread();
                }
                else if (code == 40013) {
                    int winEcpm = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0).intValue();
                    AdLogger.logCurrentThread();
                    if (((RewardVideoAD) adObject) != null) {
                        ((RewardVideoAD) adObject).sendWinNotification(winEcpm);
                    }
                }
                else if (code == 40014) {
                    Map map = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
                    Objects.toString(map);
                    AdLogger.logCurrentThread();
                    if (map != null && ((RewardVideoAD) adObject) != null) {
                        int loseReason = BiddingLossParser.parse(map.get("bidding_lose_reason"));
                        if (loseReason > 0) {
                            ((RewardVideoAD) adObject).sendLossNotification(0, loseReason, null);
                        }
                    }
                }
                else if (code == 40015) {
                    if (((RewardVideoAD) adObject) != null) {
                        result = ((RewardVideoAD) adObject).getExtraInfo();
                    }
                    Objects.toString(result);
                    AdLogger.logCurrentThread();
                }
                return result;
            }
        }
    }

    @Override
    public final Object call(int code, ValueSet valueSet, Class cls) {
        // Every bridge call goes through here. The ValueSet is converted first, so applyFunction
        // reads its arguments by SparseArray key.
        return applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), cls);
    }

    @Override
    public final SparseArray get() {
        // The bridge exposes no values of its own, so both get and values return null.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
