package android;

import android.content.Context;

/** Application context of a context, or the context itself when it has none. */
public final class ContextHelper {
    public static Context getAppContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
