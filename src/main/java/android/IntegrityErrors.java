package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityErrors {
    private IntegrityErrors() {
    }

    public static void raiseInvalidState() {
        throw new IllegalStateException("IntegrityErrors.raiseInvalidState: integrity check failed");
    }

    public static void raiseTampered() {
        throw new SecurityException("IntegrityErrors.raiseTampered: integrity check failed");
    }

    public static void raiseUnreachable() {
        throw new SecurityException("IntegrityErrors.raiseUnreachable: integrity check failed");
    }
}
