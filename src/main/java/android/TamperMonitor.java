package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperMonitor {
    private TamperMonitor() {
    }

    public static void onStateTwo() {
        throw new SecurityException("TamperMonitor.onStateTwo: integrity check failed");
    }
}
