package android;

import android.widget.TextView;

import com.video.app.utils.StringEncrypt;

/**
 * Builds label text from hidden string pieces and numbers: a piece is decoded with
 * StringEncrypt.decrypt and appended, then the number after it.
 */
public final class TextBuilderUtils {
    private TextBuilderUtils() {
    }

    /** A builder that starts with the given number. */
    public static StringBuilder builderOf(int value) {
        return new StringBuilder().append(value);
    }

    /** Appends the decoded piece and then the number. */
    public static StringBuilder appendDecrypted(int[] text, int key, StringBuilder builder, int value) {
        return builder.append(StringEncrypt.decrypt(text, key)).append(value);
    }

    /** Appends the decoded piece and shows the whole text on the view. */
    public static void appendDecryptedAndSet(int[] text, int key, StringBuilder builder, TextView view) {
        builder.append(StringEncrypt.decrypt(text, key));
        view.setText(builder.toString());
    }
}
