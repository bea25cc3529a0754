package com.bytedance.msdk.adapter.gdt.base.utils;

/** Stand-in for MediationValueUtil of the GroMore mediation GDT adapter; no ad is ever served. */
public class MediationValueUtil {
    /** The value when it is of the type, else the default. */
    public static <T> T objectValue(Object value, Class<T> type, T def) {
        return type.isInstance(value) ? type.cast(value) : def;
    }

    /** The empty answer for a call of the given result type. */
    public static Object checkClassType(Class type) {
        if (type == Boolean.class || type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == Integer.class || type == int.class) {
            return 0;
        }
        if (type == Long.class || type == long.class) {
            return 0L;
        }
        if (type == Double.class || type == double.class) {
            return 0.0;
        }
        return null;
    }
}
