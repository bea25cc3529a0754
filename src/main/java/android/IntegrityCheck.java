package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityCheck {
    private IntegrityCheck() {
    }

    public static void abort() {
        throw new SecurityException("IntegrityCheck.abort: integrity check failed");
    }

    public static void fail() {
        throw new SecurityException("IntegrityCheck.fail: integrity check failed");
    }

    public static void handleCodeTwo() {
        throw new SecurityException("IntegrityCheck.handleCodeTwo: integrity check failed");
    }

    public static void onFailure() {
        throw new SecurityException("IntegrityCheck.onFailure: integrity check failed");
    }

    public static void onMismatch() {
        throw new SecurityException("IntegrityCheck.onMismatch: integrity check failed");
    }
}
