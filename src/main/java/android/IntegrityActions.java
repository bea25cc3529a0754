package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityActions {
    private IntegrityActions() {
    }

    public static void handleCodeOne() {
        throw new SecurityException("IntegrityActions.handleCodeOne: integrity check failed");
    }

    public static void handleCodeThree() {
        throw new SecurityException("IntegrityActions.handleCodeThree: integrity check failed");
    }

    public static void handleFirstCode() {
        throw new SecurityException("IntegrityActions.handleFirstCode: integrity check failed");
    }

    public static void handleThirdCode() {
        throw new SecurityException("IntegrityActions.handleThirdCode: integrity check failed");
    }

    public static void onCodeOne() {
        throw new SecurityException("IntegrityActions.onCodeOne: integrity check failed");
    }

    public static void onCodeThree() {
        throw new SecurityException("IntegrityActions.onCodeThree: integrity check failed");
    }
}
