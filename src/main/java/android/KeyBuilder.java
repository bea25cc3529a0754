package android;

import com.video.app.utils.ConstEncrypt;

/** Builds content keys field by field, so that different field splits never give the same key. */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    /** Appends the text's length, the separator that k1 and k2 stand for, then the text (-1 for null). */
    public static void appendField(int k1, int k2, String text, StringBuilder builder) {
        builder.append(text == null ? -1 : text.length()).append((char) ConstEncrypt.a(k1, k2));
        if (text != null) {
            builder.append(text);
        }
    }
}
