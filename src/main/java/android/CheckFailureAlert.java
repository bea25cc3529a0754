package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckFailureAlert {
    private CheckFailureAlert() {
    }

    public static void onSecondCode() {
        throw new SecurityException("CheckFailureAlert.onSecondCode: integrity check failed");
    }
}
