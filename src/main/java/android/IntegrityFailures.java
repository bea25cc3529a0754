package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityFailures {
    private IntegrityFailures() {
    }

    public static void onCheckCorrupted() {
        throw new SecurityException("IntegrityFailures.onCheckCorrupted: integrity check failed");
    }

    public static void onCheckFailed() {
        throw new SecurityException("IntegrityFailures.onCheckFailed: integrity check failed");
    }
}
