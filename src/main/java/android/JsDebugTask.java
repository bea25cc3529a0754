package android;

import android.text.TextUtils;

import com.video.activity.Activity_JsRuleDebug;

/** Joins the debug screen's log lines on the worker and hands them to the copy step on the main thread. */
public final class JsDebugTask implements Runnable {
    public final Activity_JsRuleDebug activity;
    public final int kind;

    public JsDebugTask(Activity_JsRuleDebug activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.runOnMain(new JsRuleDebugTask(activity, TextUtils.join("\n", activity.logLines), 0));
    }
}
