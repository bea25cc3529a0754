/*
 * Turns GDT native express ad callbacks into results for the owning GdtDrawLoader. onADLoaded
 * wraps each loaded view in a GdtNativeAd, sends it the ad's values and stores it in the static
 * GdtAdLoader.adMap, keyed by view. The click, exposure, render and close callbacks later look the
 * wrapper up by its view, so they only reach ads that passed through onADLoaded first. Closing
 * removes the view from the map and destroys it.
 */
package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class GdtNativeAdListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * Loader that supplies the draw loader, the bidding mode and the main-thread flag for every
     * wrapper built in onADLoaded; success and failure are reported through its drawLoader.
     */
    public final GdtAdLoader owner;

    public GdtNativeAdListener(GdtAdLoader gdtAdLoader) {
        this.owner = gdtAdLoader;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        GdtNativeAd ad;

        // Nothing happens when the shared map is null or the view was never registered, so events
        // for unknown views are dropped.
        HashMap map = GdtAdLoader.adMap;
        if (map != null && (ad = (GdtNativeAd) map.get(nativeExpressADView)) != null) {
            ad.notifyOnClickAd();
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        GdtNativeAd ad;

        HashMap map = GdtAdLoader.adMap;
        if (map != null) {
            if ((ad = (GdtNativeAd) map.get(nativeExpressADView)) != null) {
                // Reports a dislike with a fixed reason text and an empty extra map, then a
                // dislike selection with index -1 and the same text.
                ad.notifyDislikeClick("gdt\u4fe1\u606f\u6d41\u6a21\u677fdislike\u63a5\u53e3\u65e0\u5173\u95ed\u539f\u56e0", new HashMap());
                ad.notifyDislikeSelect(-1, "gdt\u4fe1\u606f\u6d41\u6a21\u677fdislike\u63a5\u53e3\u65e0\u5173\u95ed\u539f\u56e0");
            }
            // Removed even when no wrapper was found, so a closed view never stays in the map.
            map.remove(nativeExpressADView);
        }

        // The view is destroyed after its map entry is gone; a null view skips only this step.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        GdtNativeAd ad;

        HashMap map = GdtAdLoader.adMap;
        if (map != null && (ad = (GdtNativeAd) map.get(nativeExpressADView)) != null) {
            ad.notifyOnShowAd();
        }
    }

    /**
     * Leaving the application triggers no notification.
     */
    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADLoaded(List list) {
        // A null or empty list falls through to notifyAdFailed with code 80001. A non-empty list
        // always reports success, even when every view is skipped and results stays empty.
        if (list != null) {
            if (list.size() != 0) {
                List results = new ArrayList();
                for (NativeExpressADView nativeExpressADView : (List<NativeExpressADView>) list) {
                    // Views without bound data are skipped, since the pattern type, title,
                    // description and price all come from it.
                    if (nativeExpressADView != null && nativeExpressADView.getBoundData() != null) {
                        Function gMBridge = this.owner.drawLoader.getGMBridge();
                        HashMap map = GdtAdLoader.adMap;

                        GdtAdLoader gdtAdLoader = this.owner;
                        GdtDrawLoader gdtNativeLoader = gdtAdLoader.drawLoader;
                        boolean runOnMain = gdtAdLoader.runOnMain;

                        // Each view gets its own wrapper, linked to its view, to the owning loader
                        // for bidding checks and to the main-thread flag, before any values are
                        // sent.
                        GdtNativeAd gdtNativeAd = new GdtNativeAd(gdtNativeLoader, gMBridge);
                        gdtNativeAd.destroyed = false;
                        GdtMediaListener mediaListener = new GdtMediaListener(gdtNativeAd);
                        gdtNativeAd.expressAdView = nativeExpressADView;
                        gdtNativeAd.biddingHelper = gdtAdLoader;
                        gdtNativeAd.runOnMain = runOnMain;

                        SparseArray<Object> nativeValue = new SparseArray<>();
                        AdData boundData = nativeExpressADView.getBoundData();
                        // Key 8060 gets a value chosen by pattern type: type 2 also installs the
                        // media listener and stores 5, type 3 stores 4, and types 1, 4 and any
                        // other type store 3.
                        if (boundData.getAdPatternType() == 2) {
                            nativeExpressADView.setMediaListener(mediaListener);
                            nativeValue.put(8060, 5);
                        } else if (boundData.getAdPatternType() == 4 || boundData.getAdPatternType() == 1) {
                            nativeValue.put(8060, 3);
                        } else if (boundData.getAdPatternType() == 3) {
                            nativeValue.put(8060, 4);
                        } else {
                            nativeValue.put(8060, 3);
                        }
                        nativeValue.put(8033, true);
                        nativeValue.put(8045, boundData.getTitle());
                        nativeValue.put(8046, boundData.getDesc());
                        nativeValue.put(8059, 3);
                        // Client bidding stores the eCPM under 8016, clamped at zero so that -5
                        // becomes 0.0. Otherwise multi bidding stores the eCPM level under 8058.
                        // When neither applies, no price is stored.
                        if (gdtNativeAd.isClientBidding()) {
                            nativeValue.put(8016, Math.max(boundData.getECPM(), 0.0));
                        } else if (gdtNativeAd.isMultiBidding()) {
                            nativeValue.put(8058, boundData.getECPMLevel());
                        }
                        nativeValue.put(8033, true);

                        // Values are sent before the wrapper is registered and added to results,
                        // so the map and the list only ever hold wrappers that have already been
                        // filled in.
                        gdtNativeAd.notifyNativeValue(nativeValue);
                        map.put(nativeExpressADView, gdtNativeAd);
                        results.add(gdtNativeAd);
                    }
                }
                // Reported once for the whole batch.
                this.owner.drawLoader.notifyAdSuccess(results);
                return;
            }
        }

        this.owner.drawLoader.notifyAdFailed(80001, "list is empty");
    }

    @Override
    public final void onNoAD(AdError adError) {
        GdtAdLoader gdtAdLoader = this.owner;

        // A null error still fails the request, with code 80001 and a fixed message.
        if (adError != null) {
            gdtAdLoader.drawLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            gdtAdLoader.drawLoader.notifyAdFailed(80001, "adError is null");
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        GdtNativeAd ad;

        HashMap map = GdtAdLoader.adMap;
        if (map != null && (ad = (GdtNativeAd) map.get(nativeExpressADView)) != null) {
            // Render failure passes the view along with code 80003 and a fixed message.
            ad.notifyRenderFail(nativeExpressADView, 80003, "\u6e32\u67d3\u5931\u8d25");
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        GdtNativeAd ad;

        HashMap map = GdtAdLoader.adMap;
        if (map != null && (ad = (GdtNativeAd) map.get(nativeExpressADView)) != null) {
            // Success is reported with the fixed values -1.0f and -2.0f.
            ad.notifyRenderSuccess(-1.0f, -2.0f);
        }
    }
}
