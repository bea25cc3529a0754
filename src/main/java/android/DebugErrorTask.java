package android;

import com.video.activity.Activity_JsRuleDebug;

/** Shows, on the main thread, the error that stopped a rule's debug run. */
public final class DebugErrorTask implements Runnable {
    public final Activity_JsRuleDebug debug;
    public final Throwable error;
    public final int kind;

    public DebugErrorTask(Activity_JsRuleDebug debug, Throwable error, int kind) {
        this.debug = debug;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        debug.addErrorMessage(error.getMessage() != null ? error.getMessage() : error.toString());
        debug.scrollToBottom();
    }
}
