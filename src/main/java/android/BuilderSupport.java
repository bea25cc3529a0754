package android;

import android.view.View;
import android.widget.TextView;

import com.video.app.utils.StringEncrypt;

/**
 * Builds status texts out of hidden text pieces and counts.
 */
public final class BuilderSupport {

    private BuilderSupport() {
    }

    /** Appends the hidden text, then the count. */
    public static void appendTextAndCount(int[] text, int key, StringBuilder builder, int count) {
        builder.append(StringEncrypt.r(text, key)).append(count);
    }

    /** Appends the hidden text and shows the result in the view. */
    public static void appendTextAndShow(int[] text, int key, StringBuilder builder, TextView view) {
        builder.append(StringEncrypt.r(text, key));
        view.setText(builder.toString());
        view.setVisibility(View.VISIBLE);
    }
}
