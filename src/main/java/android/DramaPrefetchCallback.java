package android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reply to the short-drama list fetched on resume for the search screen's suggestions. Only the
 * reply to the latest fetch (requestId equal to ListStateHelper.counter) replaces the cached list.
 */
public final class DramaPrefetchCallback implements RequestCallback5 {
    public final int requestId;
    public final Context context;

    public DramaPrefetchCallback(int requestId, Context context) {
        this.requestId = requestId;
        this.context = context;
    }

    @Override
    public void onSuccess(String result, String url) {
        ArrayList parsed = ResponseParser.parseItems(result);
        if (parsed == null || parsed.isEmpty()) {
            ListStateHelper.resetIfCurrent(requestId);
            return;
        }
        synchronized (ListStateHelper.syncLock) {
            if (requestId != ListStateHelper.counter.get()) {
                return;
            }
            ListStateHelper.items = ListStateHelper.cachedList = Collections.unmodifiableList(parsed);
        }
        Runnable callback = ListStateHelper.refreshCallback;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onFail(String message) {
        ListStateHelper.resetIfCurrent(requestId);
    }
}
