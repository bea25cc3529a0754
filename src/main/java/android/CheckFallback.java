package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckFallback {
    private CheckFallback() {
    }

    public static void handle() {
        throw new SecurityException("CheckFallback.handle: integrity check failed");
    }

    public static void handleCodeTwo() {
        throw new SecurityException("CheckFallback.handleCodeTwo: integrity check failed");
    }

    public static void onOtherResult() {
        throw new SecurityException("CheckFallback.onOtherResult: integrity check failed");
    }

    public static void onUnexpectedCode() {
        throw new SecurityException("CheckFallback.onUnexpectedCode: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("CheckFallback.trigger: integrity check failed");
    }
}
