/*
 * Turns ad SDK native-ad and video callbacks into SparseArray event maps for the owning
 * NativeAdWrapper. Video start, pause, resume and completion, and ad exposure, each build an array
 * through AdEvents.putEvent with a distinct event number. A video error builds its array by hand
 * and adds an AdErrorResult. The array is passed to the owner's listener. Ad and video clicks both
 * go to the owner's notifyClicked. The remaining callbacks do nothing.
 */
package android;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class NativeAdListener2 implements NativeADMediaListener, NativeADEventListener {
    public final NativeAdWrapper owner;

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoStart() {
        FrameUtils.logCurrentThread();
        NativeAdWrapper ad = this.owner;
        // With no listener set on the owner, the event is dropped and nothing is built.
        if (ad.listener != null) {
            SparseArray array = new SparseArray();
            AdEvents.putEvent(60018, array, -99999987, -99999985, Void.class);
            ad.listener.apply(array);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADClicked() {
        FrameUtils.logCurrentThread();
        this.owner.notifyClicked();
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoError(AdError error) {
        Objects.toString(error);
        FrameUtils.logCurrentThread();
        NativeAdWrapper ad = this.owner;
        if (ad.listener != null) {
            SparseArray array = new SparseArray();
            // Built by hand with the same two keys the other callbacks pass to AdEvents.putEvent,
            // plus the wrapped error under key 50006.
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorResult(error));
            ad.listener.apply(array);
        }
    }

    /**
     * Stop, loading, ready, init and loaded produce no event.
     */
    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoStop() {
    }

    /**
     * Video clicks are reported the same way as ad clicks, so the owner cannot tell them apart.
     */
    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoClicked() {
        FrameUtils.logCurrentThread();
        this.owner.notifyClicked();
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoLoading() {
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoPause() {
        FrameUtils.logCurrentThread();
        NativeAdWrapper ad = this.owner;
        if (ad.listener != null) {
            SparseArray array = new SparseArray();
            AdEvents.putEvent(60019, array, -99999987, -99999985, Void.class);
            ad.listener.apply(array);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoResume() {
        FrameUtils.logCurrentThread();
        NativeAdWrapper ad = this.owner;
        if (ad.listener != null) {
            SparseArray array = new SparseArray();
            AdEvents.putEvent(60020, array, -99999987, -99999985, Void.class);
            ad.listener.apply(array);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoReady() {
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoInit() {
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoLoaded(int duration) {
    }

    @Override // com.qq.e.ads.nativ.NativeADMediaListener
    public void onVideoCompleted() {
        FrameUtils.logCurrentThread();
        NativeAdWrapper ad = this.owner;
        if (ad.listener != null) {
            SparseArray array = new SparseArray();
            AdEvents.putEvent(60005, array, -99999987, -99999985, Void.class);
            ad.listener.apply(array);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADExposed() {
        FrameUtils.logCurrentThread();
        NativeAdWrapper ad = this.owner;
        if (ad.listener != null) {
            SparseArray array = new SparseArray();
            AdEvents.putEvent(60009, array, -99999987, -99999985, Void.class);
            ad.listener.apply(array);
        }
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADStatusChanged() {
    }

    /**
     * Ad-level errors are ignored; only video errors reach the listener.
     */
    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public void onADError(AdError error) {
    }

    public NativeAdListener2(NativeAdWrapper owner2) {
        this.owner = owner2;
    }
}
