/*
 * Receives native express ad callbacks for a GdtAdapter and turns them into SparseArray events.
 * onADLoaded keeps the first loaded view in a new AdSession on the owner and reports it through
 * resultCallback. Later click, close, exposure and leave-app callbacks send a single-code event to
 * that session's eventCallback. A missing ad or a render failure goes to GdtAdapter.notifyError,
 * and render success goes to resultCallback. In the events built directly here, the code sits
 * under key -99999987 and key -99999985 is set to null.
 */
package android;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Objects;

public final class NativeAdListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * The adapter whose sessionInfo and resultCallback this listener reads and replaces, so a new
     * load changes the session that later callbacks see.
     */
    public final GdtAdapter owner;

    public NativeAdListener(GdtAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onADClicked(NativeExpressADView adView) {
        // The toString result is discarded, so this line changes no state.
        Objects.toString(adView);
        FrameUtils.logCurrentThread();

        AdSession sessionInfo = this.owner.sessionInfo;
        // The event is dropped without notice when no ad has loaded yet or the session has no
        // event callback; the same guard applies in the other three view callbacks.
        if (sessionInfo != null && sessionInfo.eventCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            // These four callbacks differ only in the code passed to putEvent: 60004, 60006, 60009
            // and 60012.
            AdEvents.putEvent(60004, event, -99999987, -99999985, Void.class);
            sessionInfo.eventCallback.apply(event);
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView adView) {
        Objects.toString(adView);
        FrameUtils.logCurrentThread();

        AdSession sessionInfo = this.owner.sessionInfo;
        if (sessionInfo != null && sessionInfo.eventCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            AdEvents.putEvent(60006, event, -99999987, -99999985, Void.class);
            sessionInfo.eventCallback.apply(event);
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView adView) {
        Objects.toString(adView);
        FrameUtils.logCurrentThread();

        AdSession sessionInfo = this.owner.sessionInfo;
        if (sessionInfo != null && sessionInfo.eventCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            AdEvents.putEvent(60009, event, -99999987, -99999985, Void.class);
            sessionInfo.eventCallback.apply(event);
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView adView) {
        Objects.toString(adView);
        FrameUtils.logCurrentThread();

        AdSession sessionInfo = this.owner.sessionInfo;
        if (sessionInfo != null && sessionInfo.eventCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            AdEvents.putEvent(60012, event, -99999987, -99999985, Void.class);
            sessionInfo.eventCallback.apply(event);
        }
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> adList) {
        Objects.toString(adList);
        // The size() result is unused; the null check only guards this call.
        if (adList != null) adList.size();
        FrameUtils.logCurrentThread();

        // A null or empty list sends no event and leaves the earlier session in place, and only
        // element 0 is used even when more views arrive.
        if (adList != null && adList.size() > 0) {
            NativeExpressADView adView = adList.get(0);
            // Each load gets a fresh session with shown false, so state from an earlier ad is not
            // carried over.
            AdSession sessionInfo = new AdSession();
            sessionInfo.shown = false;
            sessionInfo.adView = adView;
            this.owner.sessionInfo = sessionInfo;

            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 60000);
            event.put(-99999985, null);
            // Key 50005 carries the session itself, so the receiver gets the view without reading
            // the adapter.
            event.put(50005, this.owner.sessionInfo);
            // Load success, code 60000, goes to resultCallback rather than the session's
            // eventCallback.
            this.owner.resultCallback.apply(event);
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        Objects.toString(error);
        FrameUtils.logCurrentThread();
        GdtAdapter.notifyError(this.owner, error);
    }

    @Override
    public final void onRenderFail(NativeExpressADView adView) {
        Objects.toString(adView);
        FrameUtils.logCurrentThread();
        // A render failure becomes an AdError with code 80001, so it follows the same error path
        // as onNoAD.
        AdError error = new AdError(80001, "render fail");
        GdtAdapter.notifyError(this.owner, error);
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView adView) {
        Objects.toString(adView);
        FrameUtils.logCurrentThread();
        // Unlike onADLoaded, this callback neither creates nor reads a session; it sends code
        // 60017 only when resultCallback is set.
        if (this.owner.resultCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 60017);
            event.put(-99999985, null);
            this.owner.resultCallback.apply(event);
        }
    }
}
