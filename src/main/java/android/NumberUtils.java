package android;

import com.video.app.utils.ConstEncrypt;

/** Small number helpers of the danmaku layout. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** value times the scale held by the constant pair (k1, k2), rounded to a whole number. */
    public static float roundScaled(float value, int k1, int k2) {
        return Math.round(value * ConstEncrypt.decodeFloat(k1, k2));
    }

    /** Message of a failed bound check, e.g. describe(-1, "0 > ") gives "0 > -1". */
    public static String describe(long value, String relation) {
        return relation + value;
    }
}
