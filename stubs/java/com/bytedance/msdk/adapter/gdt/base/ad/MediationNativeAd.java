package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;

import java.util.function.Function;

/** Stand-in for MediationNativeAd of the GroMore mediation GDT adapter (a loaded native ad; none is ever loaded); no ad is ever served. */
public abstract class MediationNativeAd extends AdnAdapterBaseFunction implements Bridge {
    private final MediationAdLoaderBaseFunction loader;
    private final Function bridge;
    private SparseArray nativeValue;

    public MediationNativeAd(MediationAdLoaderBaseFunction loader, Function bridge) {
        this.loader = loader;
        this.bridge = bridge;
    }

    public double getCpm() {
        return 0;
    }

    public boolean isServerBidding() {
        return false;
    }

    public boolean isClientBidding() {
        return false;
    }

    public boolean isMultiBidding() {
        return false;
    }

    public void notifyNativeValue(SparseArray values) {
        nativeValue = values;
    }
}
