package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckFailures {
    private CheckFailures() {
    }

    public static void onCodeOne() {
        throw new SecurityException("CheckFailures.onCodeOne: integrity check failed");
    }

    public static void onCodeThree() {
        throw new SecurityException("CheckFailures.onCodeThree: integrity check failed");
    }
}
