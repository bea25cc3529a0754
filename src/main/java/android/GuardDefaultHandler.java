package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardDefaultHandler {
    private GuardDefaultHandler() {
    }

    public static void onUnexpectedResult() {
        throw new SecurityException("GuardDefaultHandler.onUnexpectedResult: integrity check failed");
    }
}
