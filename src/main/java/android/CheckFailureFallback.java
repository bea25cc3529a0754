package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckFailureFallback {
    private CheckFailureFallback() {
    }

    public static void handleCodeTwo() {
        throw new SecurityException("CheckFailureFallback.handleCodeTwo: integrity check failed");
    }

    public static void onUnknownCode() {
        throw new SecurityException("CheckFailureFallback.onUnknownCode: integrity check failed");
    }
}
