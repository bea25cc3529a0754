package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class RuntimeGuard {
    private RuntimeGuard() {
    }

    public static void abort() {
        throw new SecurityException("RuntimeGuard.abort: integrity check failed");
    }

    public static void halt() {
        throw new SecurityException("RuntimeGuard.halt: integrity check failed");
    }
}
