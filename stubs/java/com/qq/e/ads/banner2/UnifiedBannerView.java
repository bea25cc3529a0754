package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

/** Stand-in for UnifiedBannerView of the GDT ad SDK; no ad is ever served. */
public class UnifiedBannerView extends FrameLayout implements LADI {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** Answers that no ad is served. */
    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
        }
    }

    public void setRefresh(int seconds) {
    }

    public void destroy() {
    }
}
