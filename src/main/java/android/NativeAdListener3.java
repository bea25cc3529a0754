/*
 * Forwards native ad events from the ad SDK to the mediation bridge passed in at construction. On
 * exposure or click, it creates an empty SparseArray, passes it through AdEvents.dispatch with
 * code 1008 or 1009, and then hands it to the bridge's mGMAd. When mGMAd is null, the event is
 * skipped. Several video callbacks only write a log line under the bridge's tag, while the error,
 * status, pause, resume and completion callbacks do nothing.
 */
package android;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdListener3 implements NativeADEventListener, NativeADMediaListener {
    public final AdBridgeHolder bridge;

    public NativeAdListener3(AdBridgeHolder bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onADExposed() {
        // Because of the null check, an exposure that arrives before mGMAd is set is dropped, not
        // queued.
        MediationBaseAdBridge bridge = this.bridge;
        if (bridge.mGMAd != null) {
            SparseArray<Object> objects = new SparseArray<Object>();
            AdEvents.dispatch(1008, objects, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(objects);
        }
    }

    @Override
    public void onADClicked() {
        // Follows the same flow as exposure, using event code 1009 instead of 1008.
        MediationBaseAdBridge bridge = this.bridge;
        if (bridge.mGMAd != null) {
            SparseArray<Object> objects = new SparseArray<Object>();
            AdEvents.dispatch(1009, objects, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(objects);
        }
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onVideoReady() {
        MediationApiLog.i(bridge.tag, "onVideoReady");
    }

    @Override
    public void onVideoLoading() {
        MediationApiLog.i(bridge.tag, "onVideoLoading: ");
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        // videoDuration is not used; only the event itself is logged.
        MediationApiLog.i(bridge.tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoStart() {
        MediationApiLog.i(bridge.tag, "onVideoStart");
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onVideoInit() {
        MediationApiLog.i(bridge.tag, "onVideoInit: ");
    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoClicked() {
        MediationApiLog.i(bridge.tag, "onVideoClicked");
    }

    @Override
    public void onVideoStop() {
        MediationApiLog.i(bridge.tag, "onVideoStop");
    }
}
