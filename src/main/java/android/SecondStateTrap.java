package android;

/**
 * Reached when the native integrity check answers 2: stops the work that asked by throwing.
 */
public final class SecondStateTrap {
    private SecondStateTrap() {
    }

    public static void trip() {
        throw new SecurityException("SecondStateTrap.trip: integrity check failed");
    }
}
