package android;

import android.content.Context;
import android.os.Handler;

/**
 * Answer of a rule-source request: unless the timeout came first, it cancels the timeout and
 * hands the body to the rule-source store (TaskRunnable), or reports that nothing was applied.
 */
public final class RequestResultCallback implements ResultCallback4 {
    public final Handler handler;
    public final RequestTimeoutTask timeoutTask;
    public final Context context;
    public final boolean[] doneFlag;
    public final String requestUrl;
    public final int index;
    public final UiCallback uiCallback;
    public final boolean state;
    public final String params;

    public RequestResultCallback(Handler handler, RequestTimeoutTask timeoutTask, Context context, boolean[] doneFlag,
                                 String requestUrl, int index, UiCallback uiCallback, boolean state, String params) {
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.context = context;
        this.doneFlag = doneFlag;
        this.requestUrl = requestUrl;
        this.index = index;
        this.uiCallback = uiCallback;
        this.state = state;
        this.params = params;
    }

    private boolean finish() {
        if (doneFlag[0]) return false;
        doneFlag[0] = true;
        handler.removeCallbacks(timeoutTask);
        return true;
    }

    @Override
    public void onSuccess(String body, String message) {
        if (finish()) TaskExecutor.execute(new TaskRunnable(body, params, index, context, uiCallback));
    }

    @Override
    public void fail(int code, String message) {
        if (finish() && uiCallback != null) uiCallback.onNotApplied();
    }
}
