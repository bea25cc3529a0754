package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class StateFallback {
    private StateFallback() {
    }

    public static void handleTwo() {
        throw new SecurityException("StateFallback.handleTwo: integrity check failed");
    }

    public static void onUnknownState() {
        throw new SecurityException("StateFallback.onUnknownState: integrity check failed");
    }
}
