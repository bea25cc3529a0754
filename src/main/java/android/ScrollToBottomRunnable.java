package android;

import android.view.View;
import com.video.activity.Activity_JsRuleDebug;

/**
 * Posted to the debug screen's scroll view after output is added; kind 2 scrolls to the end.
 */
public final class ScrollToBottomRunnable implements Runnable {
    public final Activity_JsRuleDebug activity;
    public final int kind;

    public ScrollToBottomRunnable(Activity_JsRuleDebug activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && activity.scrollView != null) {
            activity.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
