package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

/**
 * Base of the value classes (equals, hashCode and toString are theirs) and the shared message
 * steps: a hidden text is appended to a builder, optionally followed by a value, and the text returned.
 */
public abstract class MessageBuilder {
    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();

    private static String add(int[] data, int key, StringBuilder sb) {
        return sb.append(StringEncrypt.r(data, key)).toString();
    }

    private static String add(int[] data, int key, StringBuilder sb, String value) {
        return sb.append(StringEncrypt.r(data, key)).append(value).toString();
    }

    private static int px(float density, int x, int y) {
        return (int) (ConstEncrypt.c(x, y) * density + 0.5f);
    }

    public static String appendAndBuild(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String appendDecodedAndBuild(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String appendDecrypted(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String appendEncrypted(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String appendSuffix(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String appendTail(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String build(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String buildDecoded(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String buildDecrypted(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String buildString(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String finish(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }
    public static String finishText(int[] d, int k, StringBuilder sb) { return add(d, k, sb); }

    public static String appendAndBuild(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendAndBuildWith(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendJoined(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendAndFinish(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendDecoded(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendDecrypted(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendDecryptedValue(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendEncoded(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendEncodedAndBuild(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendEncrypted(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendKeyed(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendPair(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendParam(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendPart(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendSegment(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static void appendSegmentVoid(int[] d, int k, StringBuilder sb, String v) { add(d, k, sb, v); }
    public static String appendStr(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendText(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String appendWith(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String build(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String buildText(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String buildWith(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String concat(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }
    public static String finishWith(int[] d, int k, StringBuilder sb, String v) { return add(d, k, sb, v); }

    public static String build(int n, String prefix) { return prefix + n; }
    public static String concat(int n, String prefix) { return prefix + n; }
    public static String format(int n, String prefix) { return prefix + n; }
    public static String joinNumber(int n, String prefix) { return prefix + n; }
    public static String prefixed(int n, String prefix) { return prefix + n; }
    public static String withNumber(int n, String prefix) { return prefix + n; }
    public static String withValue(int n, String prefix) { return prefix + n; }
    public static String concat(long n, String prefix) { return prefix + n; }
    public static String buildId(long n, String prefix) { return prefix + n; }
    public static String build(int n, String prefix, String suffix) { return prefix + n + suffix; }
    public static String formatPair(int a, int b, String first, String second) { return first + a + second + b; }
    public static String withSize(int a, int b, String first, String second) { return first + a + second + b; }

    public static int scaleConstant(float density, int x, int y) { return px(density, x, y); }
    public static int scaleToPx(float density, int x, int y) { return px(density, x, y); }
    public static int scaledSize(float density, int x, int y) { return px(density, x, y); }
    public static int toPixels(float density, int x, int y) { return px(density, x, y); }

    public static long estimate(float fraction, int x, int y) {
        return (long) (fraction * ConstEncrypt.c(x, y));
    }
}
