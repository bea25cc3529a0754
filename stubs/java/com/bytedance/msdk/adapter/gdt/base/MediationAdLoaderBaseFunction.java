package com.bytedance.msdk.adapter.gdt.base;

import java.util.List;
import java.util.function.Function;

/** Stand-in for MediationAdLoaderBaseFunction of the GroMore mediation GDT adapter (an ad loader reporting to the mediation layer); no ad is ever served. */
public class MediationAdLoaderBaseFunction {
    private Function gmBridge;
    private String failure;

    public Function getGMBridge() {
        return gmBridge;
    }

    public void notifyAdSuccess(List ads) {
        failure = null;
    }

    public void notifyAdFailed(int code, String msg) {
        failure = code + ": " + msg;
    }
}
