package android;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import com.video.editor.JsSyntaxEditor;

/**
 * Key handling of the script editor: TAB inserts tabLength spaces at the cursor instead of moving
 * the focus. Other keys go on as usual.
 */
public final class EditorKeyListener implements View.OnKeyListener {
    public final JsSyntaxEditor editor;

    public EditorKeyListener(JsSyntaxEditor editor) {
        this.editor = editor;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_TAB) return false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            Editable text = editor.getText();
            if (text != null) {
                int start = Math.max(0, Math.min(editor.getSelectionStart(), editor.getSelectionEnd()));
                int end = Math.max(start, Math.max(editor.getSelectionStart(), editor.getSelectionEnd()));
                StringBuilder spaces = new StringBuilder();
                for (int i = 0; i < Math.max(1, editor.tabLength); i++) spaces.append(' ');
                text.replace(start, end, spaces);
            }
        }
        return true;
    }
}
