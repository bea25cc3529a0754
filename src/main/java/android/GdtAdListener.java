package android;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** Load results of a GdtAdapter's banner (mode 0) and unified native ads (mode 1), sent to its resultCallback. */
public final class GdtAdListener implements UnifiedBannerADListener, NativeADUnifiedListener {
    public final GdtAdapter owner;
    public final int mode;

    public GdtAdListener(GdtAdapter owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onNoAD(AdError error) {
        GdtAdapter.notifyError(owner, error);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        if (ads == null || ads.isEmpty()) {
            GdtAdapter.notifyError(owner, new AdError(80001, "list is empty"));
        } else if (owner.resultCallback != null) {
            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 60000);
            event.put(-99999985, null);
            event.put(50005, ads);
            owner.resultCallback.apply(event);
        }
    }
}
