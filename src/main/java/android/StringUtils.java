package android;

import android.content.Context;

public final class StringUtils {
    /** Names a context by its class, or null when there is none. */
    public static String fromContext(Context context) {
        return context == null ? null : context.getClass().getName();
    }
}
