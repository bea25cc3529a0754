package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckStateFallback {
    private CheckStateFallback() {
    }

    public static void handleOtherState() {
        throw new SecurityException("CheckStateFallback.handleOtherState: integrity check failed");
    }
}
