package android;

/**
 * Reached when the native integrity check gives an unexpected answer: stops the work that asked by throwing.
 */
public final class FallbackTrap {
    private FallbackTrap() {
    }

    public static void trip() {
        throw new SecurityException("FallbackTrap.trip: integrity check failed");
    }

    public static void fail() {
        throw new SecurityException("FallbackTrap.fail: integrity check failed");
    }
}
