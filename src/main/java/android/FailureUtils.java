package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class FailureUtils {
    private FailureUtils() {
    }

    public static void throwRuntimeDefault() {
        throw new RuntimeException("FailureUtils.throwRuntimeDefault: integrity check failed");
    }
}
