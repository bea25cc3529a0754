package android;

import com.video.app.utils.ConstEncrypt;

/**
 * toString helper: appends a field's value and then its closing mark, a hidden character
 * constant.
 */
public final class BuilderUtil {

    private BuilderUtil() {
    }

    public static void appendValue(int markA, int markB, String value, StringBuilder builder) {
        builder.append(value).append((char) ConstEncrypt.a(markA, markB));
    }
}
