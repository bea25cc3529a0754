package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperTrap {
    private TamperTrap() {
    }

    public static void trigger() {
        throw new SecurityException("TamperTrap.trigger: integrity check failed");
    }

    public static void trip() {
        throw new SecurityException("TamperTrap.trip: integrity check failed");
    }
}
