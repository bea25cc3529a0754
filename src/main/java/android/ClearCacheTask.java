package android;

import android.content.Context;

/** Background start-up work for the rule engine; type 2 loads the WebView user agent scripts send. */
public final class ClearCacheTask implements Runnable {
    public final Context context;
    public final int type;

    public ClearCacheTask(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 2) {
            AppInfo.getUserAgent(context);
        }
    }
}
