package android;

import android.util.SparseArray;

/** Fills a mediation event: the event code under codeKey and no value (the type given is Void) under valueKey. */
public final class AdEvents {
    private AdEvents() {
    }

    public static void putEvent(int code, SparseArray event, int codeKey, int valueKey, Class valueType) {
        event.put(codeKey, code);
        event.put(valueKey, null);
    }

    public static void dispatch(int code, SparseArray event, int codeKey, int valueKey, Class valueType) {
        putEvent(code, event, codeKey, valueKey, valueType);
    }
}
