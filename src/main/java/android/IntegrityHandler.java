package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityHandler {
    private IntegrityHandler() {
    }

    public static void fail() {
        throw new SecurityException("IntegrityHandler.fail: integrity check failed");
    }

    public static void handleCodeOne() {
        throw new SecurityException("IntegrityHandler.handleCodeOne: integrity check failed");
    }

    public static void handleCodeThree() {
        throw new SecurityException("IntegrityHandler.handleCodeThree: integrity check failed");
    }

    public static void handleSecondCode() {
        throw new SecurityException("IntegrityHandler.handleSecondCode: integrity check failed");
    }

    public static void onCodeTwo() {
        throw new SecurityException("IntegrityHandler.onCodeTwo: integrity check failed");
    }

    public static void onFailure() {
        throw new SecurityException("IntegrityHandler.onFailure: integrity check failed");
    }

    public static void onStateOne() {
        throw new SecurityException("IntegrityHandler.onStateOne: integrity check failed");
    }

    public static void onStateThree() {
        throw new SecurityException("IntegrityHandler.onStateThree: integrity check failed");
    }

    public static void onViolation() {
        throw new SecurityException("IntegrityHandler.onViolation: integrity check failed");
    }
}
