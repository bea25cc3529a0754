package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Stand-in for NativeADEventListener of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public interface NativeADEventListener {
    void onADExposed();
    void onADClicked();
    void onADError(AdError error);
    void onADStatusChanged();
}
