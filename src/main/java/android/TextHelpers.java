package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

/**
 * Small shared helpers: text built from hidden pieces and values, and an alpha scaled by a
 * hidden factor.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** Appends the hidden piece and then the value. */
    public static StringBuilder appendPiece(int[] text, int k, StringBuilder builder, Object value) {
        return builder.append(StringEncrypt.r(text, k)).append(value);
    }

    /** Appends the hidden piece and returns the whole text. */
    public static String finishWithPiece(int[] text, int k, StringBuilder builder) {
        return builder.append(StringEncrypt.r(text, k)).toString();
    }

    /** The alpha scaled by the hidden factor, kept within 0..255. */
    public static int scaledAlpha(int alpha, int a, int b) {
        return Math.max(0, Math.min(255, Math.round(alpha * ConstEncrypt.c(a, b))));
    }
}
