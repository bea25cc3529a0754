package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckCrash {
    private CheckCrash() {
    }

    public static void trigger() {
        throw new SecurityException("CheckCrash.trigger: integrity check failed");
    }
}
