package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

/** Stand-in for AdnAdapterBaseFunction of the GroMore mediation GDT adapter; no ad is ever served. */
public abstract class AdnAdapterBaseFunction {
    public abstract Object applyFunction(int id, SparseArray args, Class type);

    public SparseArray get() {
        return new SparseArray();
    }
}
