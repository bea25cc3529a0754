package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Stand-in for NativeADMediaListener of the GDT ad SDK: only the members the app calls; no ad is ever served. */
public interface NativeADMediaListener {
    void onVideoInit();
    void onVideoLoading();
    void onVideoReady();
    void onVideoLoaded(int duration);
    void onVideoStart();
    void onVideoPause();
    void onVideoResume();
    void onVideoCompleted();
    void onVideoError(AdError error);
    void onVideoStop();
    void onVideoClicked();
}
