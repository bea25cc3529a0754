package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityAlarm {
    private IntegrityAlarm() {
    }

    public static void onSecondViolation() {
        throw new SecurityException("IntegrityAlarm.onSecondViolation: integrity check failed");
    }

    public static void raise() {
        throw new SecurityException("IntegrityAlarm.raise: integrity check failed");
    }
}
