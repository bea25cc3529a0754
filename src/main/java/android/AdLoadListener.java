package android;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** Load results of a NativeAdAdapter's unified native ads, sent to its videoFunction (60000 loaded, 60001 failed). */
public final class AdLoadListener implements NativeADUnifiedListener {
    public final int mode;
    public final NativeAdAdapter owner;

    public AdLoadListener(int mode, NativeAdAdapter owner) {
        this.mode = mode;
        this.owner = owner;
    }

    private void send(int type, int key, Object value) {
        if (owner.videoFunction != null) {
            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, type);
            event.put(-99999985, null);
            event.put(key, value);
            owner.videoFunction.apply(event);
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        if (ads == null || ads.isEmpty()) {
            onNoAD(new AdError(80001, "list is empty"));
        } else {
            send(60000, 50005, ads);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        send(60001, 50006, new AdErrorResult(error));
    }
}
