package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** Stand-in for AdnAdapterValueSetBuilder of the GroMore mediation GDT adapter; no ad is ever served. */
public class AdnAdapterValueSetBuilder {
    public static SparseArray<Object> converToSparseArray(ValueSet values) {
        SparseArray<Object> out = new SparseArray<>();
        if (values != null && values.keys() != null) {
            for (int key : values.keys()) {
                out.put(key, values.objectValue(key));
            }
        }
        return out;
    }
}
