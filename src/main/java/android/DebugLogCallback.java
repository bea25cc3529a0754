package android;

import com.video.activity.Activity_JsRuleDebug;

import java.util.function.Consumer;

/** A line for the rule debugger's log: type 1 as plain text, type 0 as an error message. */
public final class DebugLogCallback implements Consumer {
    public final Activity_JsRuleDebug activity;
    public final int type;

    public DebugLogCallback(Activity_JsRuleDebug activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(Object text) {
        if (type == 1) {
            activity.addPlainText(String.valueOf(text));
        } else {
            activity.addErrorMessage(String.valueOf(text));
        }
    }
}
