/*
 * Fills up to three text views inside a given view and hides each one that gets no text, plus one
 * extra target view whose visibility follows the footer text. bindTexts does this only when
 * JniBridge.x2 returns 0; other codes go to the integrity and fallback handlers. setTextOrHide
 * finds one TextView by id and returns quietly if it is missing.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class TextBinder {
    /**
     * The three text view ids are read once from ResourceIds.ViewIds when the class is
     * initialized.
     */
    public static final int titleId = ResourceIds.ViewIds.title;
    public static final int subtitleId = ResourceIds.ViewIds.subtitle;
    public static final int footerId = ResourceIds.ViewIds.footer;

    public static void bindTexts(View view, String titleText, String subtitleText, String footerText) {
        switch (JniBridge.x2(-1582980042)) {
            case 0:
                if (JniBridge.jo(view, -154504652, -1497935064, 118407174) != null) {
                    int rootId = ResourceIds.ViewIds.hideTarget;
                    if (JniBridge.jo(view, 1156883538, -136371447, -463968703) != null) {
                        setTextOrHide(view, titleId, titleText);
                        setTextOrHide(view, subtitleId, subtitleText);
                        setTextOrHide(view, footerId, footerText);
                        // The hideTarget view is looked up only when ji returns nonzero for its
                        // id; it gets visibility 0, which is View.VISIBLE, when the footer has
                        // text, and the ConstEncrypt value otherwise, so it appears and disappears
                        // with the footer.
                        if (JniBridge.ji(rootId, 1423687331, 1702119557, 1725699900) != 0) {
                            View rootView = view.findViewById(rootId);
                            if (JniBridge.jo(rootView, 855643627, 2110691957, 431844996) != null) {
                                rootView.setVisibility(JniBridge.ji(TextUtils.isEmpty(footerText) ? 1 : 0, -1515884705, -1257544741, 1205726622) != 0 ? ConstEncrypt.a(-1596442208, -139732814) : 0);
                            }
                        }
                        break;
                    }
                }
                break;
            case 1:
                IntegrityResponder.reportViolation();
                break;
            case 2:
                FallbackHandler.handleFallback();
                break;
            case 3:
                IntegrityResponder.reportAnomaly();
                break;
            default:
                FallbackHandler2.handleUnknown();
                break;
        }
    }

    /**
     * A missing TextView is skipped rather than treated as an error, so a layout can leave out any
     * of the three ids.
     */
    public static void setTextOrHide(View view, int id, String text) {
        TextView textView = (TextView) view.findViewById(id);
        if (JniBridge.jo(textView, -994115091, 202508210, -1612781755) == null) {
            return;
        }
        // hasText is true for non-null, non-empty text; text is set only in that case, so a hidden
        // view keeps whatever text it had before.
        boolean hasText = JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 1692125066, 233545493, 1044625797) == 0;
        if (JniBridge.ji(hasText ? 1 : 0, -783668085, 354239174, -1826320553) != 0) {
            textView.setText(text);
        }
        // Visibility is 0, View.VISIBLE, when there is text, and the ConstEncrypt value otherwise.
        textView.setVisibility(JniBridge.ji(hasText ? 1 : 0, -1026770766, -69607652, 1852212916) != 0 ? 0 : ConstEncrypt.a(-1530385372, -205796042));
    }
}
