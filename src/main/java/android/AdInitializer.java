package android;

import android.content.Context;

/**
 * Starts the ad SDK once per process with the application context. The SDKs here are the no-ad
 * stand-ins in stubs/, so starting keeps the context for them and marks the SDK ready.
 */
public final class AdInitializer {
    public static Context appContext;
    public static volatile boolean initialized;

    private AdInitializer() {
    }

    public static synchronized void initialize(Context context) {
        if (initialized || context == null) {
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        initialized = true;
    }
}
