package android;

import com.video.app.utils.ConstEncrypt;

/** toString helpers: a text value closed by its hidden quote character. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static void appendString(int a, int b, String value, StringBuilder builder) {
        builder.append(value).append((char) ConstEncrypt.a(a, b));
    }
}
