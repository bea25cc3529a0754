package android;

public final class ToStringHelper {
    /** Starts a record-style toString: the class's simple name, then open (such as "["). */
    public static void appendClassName(Class cls, StringBuilder builder, String open) {
        builder.append(cls.getSimpleName()).append(open);
    }
}
