package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityStop {
    private IntegrityStop() {
    }

    public static void halt() {
        throw new SecurityException("IntegrityStop.halt: integrity check failed");
    }
}
