package android;

import android.util.SparseArray;

/** Fills a mediation event: the event code under codeKey and the value type (Void.class: no value) under valueKey. */
public final class AdEvents {
    private AdEvents() {
    }

    public static void putEvent(int code, SparseArray event, int codeKey, int valueKey, Class valueType) {
        event.put(codeKey, code);
        event.put(valueKey, valueType);
    }

    public static void dispatch(int code, SparseArray event, int codeKey, int valueKey, Class valueType) {
        putEvent(code, event, codeKey, valueKey, valueType);
    }
}
