package android;

import android.text.Editable;
import com.video.activity.RuleAddApiActivity;
import com.video.editor.JsSyntaxEditor;

/**
 * Posted after the editor got its text: colours the code again once laid out, and sets the
 * current-line colour. Skipped if the user changed the text in between.
 */
public final class DelayedHighlightTask implements Runnable {
    public final JsSyntaxEditor editor;
    public final String code;
    public final int color;

    public DelayedHighlightTask(JsSyntaxEditor editor, String code, int color) {
        this.editor = editor;
        this.code = code;
        this.color = color;
    }

    @Override
    public void run() {
        Editable editable = editor.getText();
        if (editable == null || !editable.toString().equals(code)) return;
        editor.setHighlightCurrentLineColor(color);
        RuleAddApiActivity.applyHighlights(editable);
    }
}
