package android;

/** Small string joins used for messages. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Builds {@code prefix + first + middle + second}, e.g. a bounds message. */
    public static String concat(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
