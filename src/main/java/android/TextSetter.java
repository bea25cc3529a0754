package android;

import android.widget.TextView;

import com.video.app.utils.StringEncrypt;

/**
 * Appends a hidden text piece (e.g. a unit) to a built text and sets it on a view.
 */
public final class TextSetter {

    private TextSetter() {
    }

    public static void appendAndSet(int[] text, int key, StringBuilder builder, TextView view) {
        view.setText(builder.append(StringEncrypt.r(text, key)).toString());
    }
}
