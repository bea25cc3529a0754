package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperExit {
    private TamperExit() {
    }

    public static void exit() {
        throw new SecurityException("TamperExit.exit: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("TamperExit.trigger: integrity check failed");
    }
}
