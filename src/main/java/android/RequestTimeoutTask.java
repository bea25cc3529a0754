package android;

import android.content.Context;

/**
 * Posted when a rule-source request starts; if no answer came before it runs, the request counts
 * as timed out and the callback hears that nothing was applied.
 */
public final class RequestTimeoutTask implements Runnable {
    public final boolean[] doneFlag;
    public final boolean[] timeoutFlag;
    public final boolean state;
    public final String params;
    public final int index;
    public final Context context;
    public final UiCallback uiCallback;

    public RequestTimeoutTask(boolean[] doneFlag, boolean[] timeoutFlag, boolean state, String params, int index,
                              Context context, UiCallback uiCallback) {
        this.doneFlag = doneFlag;
        this.timeoutFlag = timeoutFlag;
        this.state = state;
        this.params = params;
        this.index = index;
        this.context = context;
        this.uiCallback = uiCallback;
    }

    @Override
    public void run() {
        if (doneFlag[0]) return;
        doneFlag[0] = true;
        timeoutFlag[0] = true;
        if (uiCallback != null) uiCallback.onNotApplied();
    }
}
