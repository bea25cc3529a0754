package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckFailureActions {
    private CheckFailureActions() {
    }

    public static void handleCodeOne() {
        throw new SecurityException("CheckFailureActions.handleCodeOne: integrity check failed");
    }

    public static void handleCodeThree() {
        throw new SecurityException("CheckFailureActions.handleCodeThree: integrity check failed");
    }
}
