package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

/** Stand-in for AdnAdapterBridgeWrapper of the GroMore mediation GDT adapter; no ad is ever served. */
public class AdnAdapterBridgeWrapper extends AdnAdapterBaseFunction {
    private final Bridge bridge;

    public AdnAdapterBridgeWrapper(Bridge bridge) {
        this.bridge = bridge;
    }

    public Bridge getBridge() {
        return bridge;
    }

    @Override
    public Object applyFunction(int id, SparseArray args, Class type) {
        return bridge.call(id, null, type);
    }

    /** The callback as a function: a function stays itself, anything else is no callback. */
    public static Function covertToFunction(Object callback) {
        return callback instanceof Function ? (Function) callback : null;
    }
}
