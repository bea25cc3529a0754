package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

/**
 * Small shared helpers: text built from hidden pieces and values, and an alpha scaled by a
 * hidden factor.
 */
public final class sf1 {
    private sf1() {
    }

    /** Appends the hidden piece and then the value. */
    public static StringBuilder ic(int[] text, int k, StringBuilder builder, Object value) {
        return builder.append(StringEncrypt.r(text, k)).append(value);
    }

    /** Appends the hidden piece and returns the whole text. */
    public static String kj(int[] text, int k, StringBuilder builder) {
        return builder.append(StringEncrypt.r(text, k)).toString();
    }

    /** The alpha scaled by the hidden factor, kept within 0..255. */
    public static int fw(int alpha, int a, int b) {
        return Math.max(0, Math.min(255, Math.round(alpha * ConstEncrypt.c(a, b))));
    }
}
