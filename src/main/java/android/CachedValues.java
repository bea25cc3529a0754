/*
 * Holds a cached token and URL as static strings, and clearCache clears both together under the
 * class monitor once the JniBridge gate lets it proceed.
 */
package android;

import com.video.app.utils.JniBridge;

public abstract class CachedValues {
    public static String cachedToken;
    public static String cachedUrl;

    public static void clearCache() {
        switch(JniBridge.x1(99679025)){
            case 0: break;
            case 1: {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            case 2:{
                FallbackHandler.handle();
                return;
            }
            case 3:{
                ThrowUtils.throwIllegalStateDefault();
                return;
            }
            default:{
                FallbackHandler2.handle();
                return;
            }
        }
        // Both fields are nulled in one block on CachedValues.class, so code that reads them under
        // the same monitor never sees only one of them cleared.
        synchronized (CachedValues.class) {
            cachedToken = null;
            cachedUrl = null;
        }
    }
}
