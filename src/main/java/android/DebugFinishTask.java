package android;

import com.video.activity.Activity_JsRuleDebug;

/** Ends a rule's debug run on the main thread: the buttons come back with their labels. */
public final class DebugFinishTask implements Runnable {
    public final Activity_JsRuleDebug debug;
    public final int kind;

    public DebugFinishTask(Activity_JsRuleDebug debug, int kind) {
        this.debug = debug;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity_JsRuleDebug.resetUiChecked(debug);
    }
}
