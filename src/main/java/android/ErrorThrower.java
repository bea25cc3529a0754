package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void throwIllegalStateDefault() {
        throw new IllegalStateException("ErrorThrower.throwIllegalStateDefault: integrity check failed");
    }

    public static void throwRuntimeDefault() {
        throw new RuntimeException("ErrorThrower.throwRuntimeDefault: integrity check failed");
    }
}
