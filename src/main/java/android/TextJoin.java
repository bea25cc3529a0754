package android;

/**
 * Message of a failed range check: the condition text followed by the offending value.
 */
public final class TextJoin {

    private TextJoin() {
    }

    public static String join(int value, String text) {
        return text + value;
    }
}
