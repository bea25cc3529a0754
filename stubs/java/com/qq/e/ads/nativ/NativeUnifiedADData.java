package com.qq.e.ads.nativ;

/** Stand-in for NativeUnifiedADData of the GDT ad SDK; no ad is ever served. */
public interface NativeUnifiedADData {
    void destroy();

    void resume();

    void pauseVideo();

    void negativeFeedback();

    void pauseAppDownload();

    void resumeAppDownload();
}
