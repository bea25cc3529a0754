package android;

import android.os.Build;

/** Picks the advertising-id source for this device: Samsung's device-id service, else the mdid SDK. */
public final class IdentifierProviderFactory {
    private IdentifierProviderFactory() {
    }

    public static IdentifierProvider create() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) ? new SamsungOaidProvider() : new OaidProvider();
    }
}
