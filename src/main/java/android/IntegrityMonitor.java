package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityMonitor {
    private IntegrityMonitor() {
    }

    public static void onStateTwo() {
        throw new SecurityException("IntegrityMonitor.onStateTwo: integrity check failed");
    }
}
