package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class StateReporter {
    private StateReporter() {
    }

    public static void reportStateTwo() {
        throw new SecurityException("StateReporter.reportStateTwo: integrity check failed");
    }
}
