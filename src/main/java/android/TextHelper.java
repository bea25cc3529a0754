package android;

import android.widget.TextView;

/** Finishes a hidden-text message on a builder and shows it in a TextView. */
public final class TextHelper {
    private TextHelper() {
    }

    public static void appendAndSetText(int[] data, int key, StringBuilder builder, TextView view) {
        view.setText(MessageBuilder.appendDecrypted(data, key, builder));
    }
}
