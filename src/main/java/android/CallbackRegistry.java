package android;

import java.util.HashMap;

/** Callbacks keyed by message group (code / 100); CallbackHandler delivers to them. */
public final class CallbackRegistry {
    public static final HashMap callbacks = new HashMap();

    public interface Callback {
        void onCallback(int code, Object payload);
    }
}
