package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

/** Stand-in for MediationApiLog of the GroMore mediation GDT adapter; no ad is ever served. */
public class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag == null ? "Mediation" : tag, msg);
    }
}
