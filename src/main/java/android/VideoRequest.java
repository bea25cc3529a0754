package android;

import android.content.Context;
import android.text.TextUtils;

/** Play request of a series entry: runs the series script's kind function for the entry and hands the address to the callback. */
public final class VideoRequest implements Runnable {
    public final Context context;
    public final String seriesKey;
    public final String playKey;
    public final String primaryId;
    public final String kind;
    public final String altId;
    public final String params;
    public final TaskRunner callback;

    public VideoRequest(Context context, String seriesKey, String playKey, String primaryId, String kind, String altId, String params, TaskRunner callback) {
        this.context = context;
        this.seriesKey = seriesKey;
        this.playKey = playKey;
        this.primaryId = primaryId;
        this.kind = kind;
        this.altId = altId;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            PendingCall payload = PendingCall.newInstance();
            payload.url = playKey;
            payload.items = java.util.Arrays.asList(primaryId, altId);
            payload.params = CollectionUtils.parseMap(params);
            Sentinel result = JsArgs.runScript(context, seriesKey, kind, payload.copy(), null);
            if (result == null || TextUtils.isEmpty(result.value)) {
                callback.reportMessage("");
            } else {
                callback.processInput(result.value.trim(), kind);
            }
        } catch (Throwable e) {
            callback.reportMessage(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }
}
