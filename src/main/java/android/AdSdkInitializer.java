package android;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** Sets the ad SDK up once per process with the application context. */
public final class AdSdkInitializer {
    static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static volatile Context appContext;

    private AdSdkInitializer() {
    }

    public static void init(Context context) {
        if (context != null && initialized.compareAndSet(false, true)) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
