package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckHandlers {
    private CheckHandlers() {
    }

    public static void onCheckError() {
        throw new SecurityException("CheckHandlers.onCheckError: integrity check failed");
    }

    public static void onCheckFailed() {
        throw new SecurityException("CheckHandlers.onCheckFailed: integrity check failed");
    }
}
