/*
 * Adapts a unified interstitial ad to the mediation bridge protocol. call turns the incoming value
 * set into a sparse array and passes it to applyFunction, which switches on an integer request
 * type. Requests read ad data such as eCPM, level, pattern type, validity or extra info; show the
 * ad on an activity taken from the arguments; attach listeners; report win or loss; store a
 * callback; or destroy the ad. The variant chooses between two request tables: 0 shows with
 * showFullScreenAD and handles listener requests, and any other value shows with show.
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
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class InterstitialAdBridge extends AdnAdapterBaseFunction implements Bridge {
    public final int variant;

    /**
     * Cleared by request 40011. After that, 40012 returns true and the getters return their
     * defaults.
     */
    public UnifiedInterstitialAD interstitialAd;
    /**
     * Holds the function converted from the argument under key 50009 by request 40009.
     */
    public Function callback;

    public InterstitialAdBridge(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object call(int type, ValueSet data, Class returnType) {
        switch (variant) {
            case 0:
            default:
                // All variants take this path; the sparse array carries the same 500xx argument
                // keys that applyFunction reads.
                return applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(data), returnType);
        }
    }

    @Override
    public final Object applyFunction(int type, SparseArray objectMap, Class returnType) {
        // Stays null for requests that produce no value and for request types not listed.
        Object result = null;
        switch (variant) {
            case 0: {
                if (type == 40003) {
                    // Defaults when no ad is held: -1 for eCPM, empty text for level, 0 for
                    // pattern type, false for validity, and null for extra info.
                    result = interstitialAd != null ? interstitialAd.getECPM() : -1;
                    AdLogger.log();
                } else if (type == 40004) {
                    result = interstitialAd != null ? interstitialAd.getECPMLevel() : "";
                    AdLogger.log();
                } else if (type == 40021) {
                    result = interstitialAd != null ? interstitialAd.getAdPatternType() : 0;
                    AdLogger.log();
                } else if (type == 40022) {
                    AdLogger.log();
                    if (interstitialAd != null) {
                        // Both listener requests wrap this bridge in a MediaListenerAdapter: 40022
                        // sets it as the media listener and 40023 as the reward listener.
                        interstitialAd.setMediaListener(new MediaListenerAdapter(this));
                    }
                } else if (type == 40023) {
                    AdLogger.log();
                    if (interstitialAd != null) {
                        interstitialAd.setRewardListener(new MediaListenerAdapter(this));
                    }
                } else if (type == 40008) {
                    // The ad is shown only when both the ad and an Activity under key 50008 are
                    // present; otherwise the request is ignored without notice.
                    Activity activity = MediationValueUtil.objectValue(objectMap.get(50008), Activity.class, null);
                    if (interstitialAd != null && activity != null) {
                        activity.toString();
                        AdLogger.log();
                        interstitialAd.showFullScreenAD(activity);
                    }
                } else if (type == 40009) {
                    callback = AdnAdapterBridgeWrapper.covertToFunction(
                            MediationValueUtil.objectValue(objectMap.get(50009), Object.class, null));
                } else if (type == 40010) {
                    result = interstitialAd != null ? interstitialAd.isValid() : false;
                    AdLogger.log();
                } else if (type == 40011) {
                    AdLogger.log();
                    if (interstitialAd != null) {
                        // Setting the field to null after destroy makes later requests see no ad,
                        // so a second 40011 does nothing.
                        interstitialAd.destroy();
                        interstitialAd = null;
                    }
                } else if (type == 40012) {
                    result = interstitialAd == null;
                    AdLogger.log();
                } else if (type == 40013) {
                    // The win price is read from key 50007 and is 0 when that key is absent.
                    int winPrice = MediationValueUtil.objectValue(objectMap.get(50007), Integer.class, 0);
                    AdLogger.log();
                    if (interstitialAd != null) {
                        interstitialAd.sendWinNotification(winPrice);
                    }
                } else if (type == 40014) {
                    Map map = MediationValueUtil.objectValue(objectMap.get(50010), Map.class, null);
                    Objects.toString(map);
                    AdLogger.log();
                    if (map != null && interstitialAd != null) {
                        // The reason is parsed from the bidding_lose_reason entry of the map under
                        // key 50010; a reason of 0 or less sends no loss notice.
                        int lossReason = BiddingLossParser.parseLossReason(map.get("bidding_lose_reason"));
                        if (lossReason > 0) {
                            interstitialAd.sendLossNotification(0, lossReason, null);
                        }
                    }
                } else if (type == 40015) {
                    if (interstitialAd != null) {
                        result = interstitialAd.getExtraInfo();
                    }
                    Objects.toString(result);
                    AdLogger.log();
                }
                return result;
            }
            default: {
                // This is the same table as variant 0, except that showing uses show and requests
                // 40022 and 40023 are not handled, so they return null.
                if (type == 40003) {
                    result = interstitialAd != null ? interstitialAd.getECPM() : -1;
                    AdLogger.log();
                } else if (type == 40004) {
                    result = interstitialAd != null ? interstitialAd.getECPMLevel() : "";
                    AdLogger.log();
                } else if (type == 40008) {
                    Activity activity = MediationValueUtil.objectValue(objectMap.get(50008), Activity.class, null);
                    if (interstitialAd != null && activity != null) {
                        activity.toString();
                        AdLogger.log();
                        interstitialAd.show(activity);
                    }
                } else if (type == 40009) {
                    callback = AdnAdapterBridgeWrapper.covertToFunction(
                            MediationValueUtil.objectValue(objectMap.get(50009), Object.class, null));
                } else if (type == 40010) {
                    result = interstitialAd != null ? interstitialAd.isValid() : false;
                    AdLogger.log();
                } else if (type == 40011) {
                    AdLogger.log();
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                        interstitialAd = null;
                    }
                } else if (type == 40012) {
                    result = interstitialAd == null;
                    AdLogger.log();
                } else if (type == 40013) {
                    int winPrice = MediationValueUtil.objectValue(objectMap.get(50007), Integer.class, 0);
                    AdLogger.log();
                    if (interstitialAd != null) {
                        interstitialAd.sendWinNotification(winPrice);
                    }
                } else if (type == 40014) {
                    Map map = MediationValueUtil.objectValue(objectMap.get(50010), Map.class, null);
                    Objects.toString(map);
                    AdLogger.log();
                    if (map != null && interstitialAd != null) {
                        int lossReason = BiddingLossParser.parseLossReason(map.get("bidding_lose_reason"));
                        if (lossReason > 0) {
                            interstitialAd.sendLossNotification(0, lossReason, null);
                        }
                    }
                } else if (type == 40015) {
                    if (interstitialAd != null) {
                        result = interstitialAd.getExtraInfo();
                    }
                    Objects.toString(result);
                    AdLogger.log();
                } else if (type == 40021) {
                    result = interstitialAd != null ? interstitialAd.getAdPatternType() : 0;
                    AdLogger.log();
                }
                return result;
            }
        }
    }

    @Override
    public final SparseArray get() {
        // Both accessors return null, so this bridge offers no values of its own to callers.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
