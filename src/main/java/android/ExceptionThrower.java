package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class ExceptionThrower {
    private ExceptionThrower() {
    }

    public static void throwIllegalStateDefault() {
        throw new IllegalStateException("ExceptionThrower.throwIllegalStateDefault: integrity check failed");
    }

    public static void throwRuntimeDefault() {
        throw new RuntimeException("ExceptionThrower.throwRuntimeDefault: integrity check failed");
    }
}
