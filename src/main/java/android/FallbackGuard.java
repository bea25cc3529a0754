package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class FallbackGuard {
    private FallbackGuard() {
    }

    public static void react() {
        throw new SecurityException("FallbackGuard.react: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("FallbackGuard.trigger: integrity check failed");
    }

    public static void trip() {
        throw new SecurityException("FallbackGuard.trip: integrity check failed");
    }
}
