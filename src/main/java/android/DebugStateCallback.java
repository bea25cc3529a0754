package android;

import com.video.activity.Activity_JsRuleDebug;

import java.util.function.BiConsumer;

/** A labelled entry for the rule debugger's log: type 0 as an info row, type 1 as an expandable row. */
public final class DebugStateCallback implements BiConsumer {
    public final Activity_JsRuleDebug activity;
    public final int type;

    public DebugStateCallback(Activity_JsRuleDebug activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(Object label, Object value) {
        if (type == 0) {
            activity.addInfoRow(String.valueOf(label), String.valueOf(value));
        } else {
            activity.addExpandableRow(String.valueOf(label), String.valueOf(value));
        }
    }
}
