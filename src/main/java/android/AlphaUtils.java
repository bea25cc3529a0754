package android;

import com.video.app.utils.ConstEncrypt;

/** Turns a 0..1 fraction into an alpha byte on the scale the hidden constant gives. */
public final class AlphaUtils {
    private AlphaUtils() {
    }

    public static int toAlphaByte(float fraction, int x, int y) {
        return Math.round(Math.max(0f, Math.min(1f, fraction)) * ConstEncrypt.c(x, y));
    }
}
