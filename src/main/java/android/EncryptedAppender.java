package android;

import com.video.app.utils.StringEncrypt;

/** Appends a hidden string (and a value) to a builder and returns the built text. */
public final class EncryptedAppender {
    public static String appendAndBuild(int[] data, int key, StringBuilder sb) {
        return sb.append(StringEncrypt.r(data, key)).toString();
    }

    public static String appendWithValue(int[] data, int key, StringBuilder sb, Object value) {
        return sb.append(StringEncrypt.r(data, key)).append(value).toString();
    }
}
