package android;

import android.content.Context;

/** Holds the app context for callbacks that report analytics events. */
public final class CallbackOwner {
    public final Context context;

    public CallbackOwner(Context context) {
        this.context = context.getApplicationContext();
    }
}
