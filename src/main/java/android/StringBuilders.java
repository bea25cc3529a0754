package android;

public final class StringBuilders {
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
