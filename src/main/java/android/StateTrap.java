package android;

/**
 * Reached when the native integrity check reports a tampered state: stops the work that asked by throwing.
 */
public final class StateTrap {
    private StateTrap() {
    }

    public static void trip() {
        throw new SecurityException("StateTrap.trip: integrity check failed");
    }

    public static void tripFirst() {
        throw new SecurityException("StateTrap.tripFirst: integrity check failed");
    }

    public static void tripThird() {
        throw new SecurityException("StateTrap.tripThird: integrity check failed");
    }
}
