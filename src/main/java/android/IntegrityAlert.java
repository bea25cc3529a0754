package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityAlert {
    private IntegrityAlert() {
    }

    public static void onCodeTwo() {
        throw new SecurityException("IntegrityAlert.onCodeTwo: integrity check failed");
    }

    public static void onResultTwo() {
        throw new SecurityException("IntegrityAlert.onResultTwo: integrity check failed");
    }

    public static void raise() {
        throw new SecurityException("IntegrityAlert.raise: integrity check failed");
    }
}
