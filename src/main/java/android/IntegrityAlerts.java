package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityAlerts {
    private IntegrityAlerts() {
    }

    public static void onCodeTwo() {
        throw new SecurityException("IntegrityAlerts.onCodeTwo: integrity check failed");
    }

    public static void onStateTwo() {
        throw new SecurityException("IntegrityAlerts.onStateTwo: integrity check failed");
    }
}
