package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityDefaults {
    private IntegrityDefaults() {
    }

    public static void onOtherCode() {
        throw new SecurityException("IntegrityDefaults.onOtherCode: integrity check failed");
    }

    public static void onUnexpectedCheckResult() {
        throw new SecurityException("IntegrityDefaults.onUnexpectedCheckResult: integrity check failed");
    }
}
