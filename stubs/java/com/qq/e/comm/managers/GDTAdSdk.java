package com.qq.e.comm.managers;

/** Stand-in for GDTAdSdk of the GDT ad SDK; no ad is ever served. */
public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
