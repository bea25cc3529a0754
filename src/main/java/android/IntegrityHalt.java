package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityHalt {
    private IntegrityHalt() {
    }

    public static void halt() {
        throw new SecurityException("IntegrityHalt.halt: integrity check failed");
    }
}
