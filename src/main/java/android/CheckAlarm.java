package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckAlarm {
    private CheckAlarm() {
    }

    public static void raise() {
        throw new SecurityException("CheckAlarm.raise: integrity check failed");
    }
}
