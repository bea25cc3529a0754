package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.LADI;

/** Stand-in for NativeUnifiedADData of the GDT ad SDK; no ad is ever served. */
public interface NativeUnifiedADData extends LADI {
    void destroy();

    void resume();

    void pauseVideo();

    void negativeFeedback();

    void pauseAppDownload();

    void resumeAppDownload();
}
