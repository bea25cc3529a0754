package android;

import com.video.live.Activity_LiveSourceDebug;

import java.util.function.Consumer;

/** A line of the live source debugger's script output: type 0 to the log, type 1 as an error. */
public final class LiveLogCallback implements Consumer {
    public final Activity_LiveSourceDebug activity;
    public final int type;

    public LiveLogCallback(Activity_LiveSourceDebug activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(Object text) {
        if (type == 0) {
            activity.appendLog(String.valueOf(text));
        } else {
            activity.showError(String.valueOf(text));
        }
    }
}
