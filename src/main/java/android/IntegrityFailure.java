package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityFailure {
    private IntegrityFailure() {
    }

    public static void raise() {
        throw new SecurityException("IntegrityFailure.raise: integrity check failed");
    }
}
