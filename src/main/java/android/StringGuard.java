package android;

/** String checks of the JniBridge kind: test answers 0 when the text may be used. */
public final class StringGuard {
    private StringGuard() {
    }

    /** 0 for text with at least one non-blank character, 1 for null or blank text; the keys are unused. */
    public static int test(String text, int k1, int k2, int k3) {
        return text == null || text.trim().isEmpty() ? 1 : 0;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start == null ? "" : start);
    }
}
