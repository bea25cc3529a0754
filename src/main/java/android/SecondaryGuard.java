package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class SecondaryGuard {
    private SecondaryGuard() {
    }

    public static void react() {
        throw new SecurityException("SecondaryGuard.react: integrity check failed");
    }

    public static void respond() {
        throw new SecurityException("SecondaryGuard.respond: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("SecondaryGuard.trigger: integrity check failed");
    }
}
