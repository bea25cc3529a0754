package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperActions {
    private TamperActions() {
    }

    public static void handleCodeOne() {
        throw new SecurityException("TamperActions.handleCodeOne: integrity check failed");
    }

    public static void handleCodeThree() {
        throw new SecurityException("TamperActions.handleCodeThree: integrity check failed");
    }
}
