package android;

import com.video.app.utils.StringEncrypt;

/** StringBuilder starters and appenders shared by the formatting code. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder fromInt(int value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder withInt(int value) {
        return fromInt(value);
    }

    public static StringBuilder fromString(String value) {
        return new StringBuilder(value);
    }

    public static StringBuilder startWith(String value) {
        return fromString(value);
    }

    public static void appendDecrypted(int[] data, int key, StringBuilder sb, int value) {
        sb.append(StringEncrypt.r(data, key)).append(value);
    }

    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
