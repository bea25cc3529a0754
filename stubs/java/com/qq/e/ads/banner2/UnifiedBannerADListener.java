package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/** Stand-in for UnifiedBannerADListener of the GDT ad SDK; no ad is ever served. */
public interface UnifiedBannerADListener {
    void onNoAD(AdError error);
}
