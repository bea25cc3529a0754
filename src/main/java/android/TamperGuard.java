package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperGuard {
    private TamperGuard() {
    }

    public static void onUnexpectedState() {
        throw new SecurityException("TamperGuard.onUnexpectedState: integrity check failed");
    }

    public static void onUnknownResult() {
        throw new SecurityException("TamperGuard.onUnknownResult: integrity check failed");
    }
}
