/*
 * Handles a click by flipping a label's visibility and writing a status line into a BoldTextView.
 * The line is built from a leading word, the stored suffix, an encoded piece with the index, and a
 * closing word. The leading and closing words are each chosen by the label's previous state.
 */
package android;

import android.view.View;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;
import com.video.view.BoldTextView;

public final class ToggleVisibilityListener implements View.OnClickListener {

    public final TextView label;
    public final BoldTextView valueView;
    public final String suffix;
    public final int index;

    public ToggleVisibilityListener(TextView label, BoldTextView valueView, String suffix, int index) {
        this.label = label;
        this.valueView = valueView;
        this.suffix = suffix;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        int debugMode = Activity_LiveSourceDebug.mode;
        // wasVisible starts at 1 and is cleared when the JniBridge check of the label's current
        // visibility returns non-zero.
        int wasVisible = 1;
        // Only a result of 0 runs the toggle; any other value calls a handler and returns without
        // touching either view.
        switch (JniBridge.x(-2115366143)) {
            case 0:
                TextView label = this.label;

                // Toggle the label and show the new state in the value view.
                int visibilityCheck = JniBridge.ji(label.getVisibility(), -1262786858, -985051057, 646043523);
                if (visibilityCheck != 0) {
                    wasVisible = 0;
                }
                // When wasVisible passes the check, the label takes a visibility value from
                // ConstEncrypt; otherwise it gets 0 (View.VISIBLE).
                label.setVisibility(JniBridge.ji(wasVisible, 1156021950, 2141305460, 1815422416) != 0
                        ? ConstEncrypt.a(78145953, 1406896307)
                        : 0);

                // One of two encoded words, chosen by the same wasVisible check, begins the status
                // line.
                String statusText = JniBridge.ji(wasVisible, -1918667154, 1012348843, -427319073) != 0
                        ? StringEncrypt.r(new int[]{30987, 58733}, 2083472278)
                        : StringEncrypt.r(new int[]{30977, 58733}, 2083472278);

                StringBuilder sb = new StringBuilder();
                sb.append(statusText);
                sb.append(suffix);

                // Called with sb, so its output lands between the suffix and the closing word.
                ToastHelper2.appendEncoded(new int[]{41909}, 2083472278, sb, index);

                StringBuilder sb2 = sb.append(JniBridge.ji(wasVisible, 566256495, -1091525010, -935123941) != 0
                        ? StringEncrypt.r(new int[]{23709, 48666, 21989, 34432, 51405, 47551, 18946, 401, 27625}, 2083472278)
                        : StringEncrypt.r(new int[]{23709, 48666, 21989, 34432, 51405, 47551, 29537, 54246, 27625}, 2083472278));
                String currentText = sb2.toString();
                // The whole text replaces the value view's content on each click, so repeated
                // clicks alternate between the two states.
                valueView.setText(currentText);
                return;

            case 1:
                ThrowUtils.fail();
                return;

            case 2:
                FallbackHandler.handle();
                return;

            case 3:
                ThrowUtils.abort();
                return;

            default:
                FallbackHandler2.handle();
                return;
        }
    }
}
