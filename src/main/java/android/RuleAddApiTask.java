/*
 * Runs one deferred action on a RuleAddApiActivity, picked by the action code. Code 0 finishes the
 * activity with the editor's text, and code 1 clears scheduled and asks for a refresh when the
 * editor has text. Code 2 re-enables backCallback. Any other code first reads a JniBridge state
 * value, and only when it is 0 clears refreshRunnable and highlights the editor text, provided
 * scheduled reads false. Codes 1 and the default path share the scheduled flag and the
 * refreshRunnable field with the activity.
 */
package android;

import android.text.Editable;

import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

public final class RuleAddApiTask implements Runnable {
    public final int action;
    public final RuleAddApiActivity activity;

    public RuleAddApiTask(RuleAddApiActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        // Stays null and is the fallback passed to the JniBridge.jo test when editor is absent, so
        // with no editor no refresh is scheduled.
        Editable editable = null;
        RuleAddApiActivity ruleAddApiActivity = this.activity;
        switch (action) {
            case 0:
                {
                    Pattern[] patternArr = RuleAddApiActivity.HIGHLIGHT_PATTERNS;
                    ruleAddApiActivity.finishWithResult(ruleAddApiActivity.getEditorText());
                    return;
                }
            case 1:
                // scheduled is cleared first, so it reads false afterwards unless scheduleRefresh
                // or other code sets it again before the default path runs.
                ruleAddApiActivity.scheduled = false;
                if (JniBridge.jo(JniBridge.jo(ruleAddApiActivity.editor, 1622713600, 149036064, 1059674170) != null
                        ? ruleAddApiActivity.editor.getEditableText() : editable, -2084729366, -1415321904, 2137885216) != null) {
                    ruleAddApiActivity.scheduleRefresh();
                }
                return;
            case 2:
                // Only a backCallback that passes the null test is re-enabled; with none, action 2
                // does nothing.
                if (JniBridge.jo(ruleAddApiActivity.backCallback, -1802800977, -97230959, 969723428) != null) {
                    ruleAddApiActivity.backCallback.setEnabled(true);
                }
                return;
            default:
                {
                    Pattern[] patternArr = RuleAddApiActivity.HIGHLIGHT_PATTERNS;
                    // Integrity state: any non-zero value trips a guard instead of refreshing
                    int state = JniBridge.x(-1712939569);
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    FallbackTrap.trip();
                                } else {
                                    StateTrap.tripThird();
                                }
                            } else {
                                SecondStateTrap.trip();
                            }
                        } else {
                            StateTrap.tripFirst();
                        }
                    } else {
                        // Cleared whether or not highlighting runs below, so the activity no
                        // longer holds this task.
                        ruleAddApiActivity.refreshRunnable = null;
                        // The pass is skipped when scheduled is true, meaning another refresh is
                        // pending, or when editor is null.
                        if (JniBridge.ji(ruleAddApiActivity.scheduled ? 1 : 0, 450123288, -387999498, -1518850060) == 0
                                && JniBridge.jo(ruleAddApiActivity.editor, 339427663, -1660075755, -565845696) != null) {
                            Editable editableText = ruleAddApiActivity.editor.getEditableText();
                            if (JniBridge.jo(editableText, 607249564, 1100361415, 852765505) != null) {
                                // Reached only after editor and its Editable both pass the null
                                // tests.
                                RuleAddApiActivity.applyHighlights(editableText);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
