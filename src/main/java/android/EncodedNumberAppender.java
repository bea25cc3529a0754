package android;

import com.video.app.utils.StringEncrypt;

/**
 * Appends a hidden text piece (through StringEncrypt) followed by a number.
 */
public final class EncodedNumberAppender {
    private EncodedNumberAppender() {
    }

    public static StringBuilder appendInt(int[] piece, int key, StringBuilder builder, int value) {
        return builder.append(StringEncrypt.r(piece, key)).append(value);
    }
}
