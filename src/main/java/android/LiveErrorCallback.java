package android;

import com.video.live.Activity_LiveSourceDebug;

import java.util.function.BiConsumer;

/** A labelled entry of the live source debugger: type 0 as a summary row, type 1 as an error. */
public final class LiveErrorCallback implements BiConsumer {
    public final Activity_LiveSourceDebug activity;
    public final int type;

    public LiveErrorCallback(Activity_LiveSourceDebug activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(Object label, Object value) {
        if (type == 0) {
            activity.addSummaryRow(String.valueOf(label), String.valueOf(value));
        } else {
            activity.showError(label + ": " + value);
        }
    }
}
