/*
 * Looks up an OAID through an IdentifierProvider created on first use and caches the last
 * non-empty value in static fields. The method is synchronized on the class, so the lazy provider
 * creation and the cache updates never overlap.
 */
package android;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

public class DeviceIdentifierCache {
    public static boolean fetched;
    public static IdentifierProvider provider;
    public static String cachedId;

    public static synchronized String getDeviceIdentifier(Context ctx) {
        if (ctx == null) return null;
        // Calls from the main thread always get null, so callers must run this on a background
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) return null;
        if (provider == null) {
            provider = IdentifierProviderFactory.create();
        }
        if (provider != null) {
            try {
                String id = provider.getOaid(ctx);
                // An empty result keeps the previously cached id, yet fetched is still set to
                // true.
                if (!TextUtils.isEmpty(id)) {
                    cachedId = id;
                }
                fetched = true;
                return cachedId;
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }
}
