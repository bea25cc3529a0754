package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckFailureHandler {
    private CheckFailureHandler() {
    }

    public static void handle() {
        throw new SecurityException("CheckFailureHandler.handle: integrity check failed");
    }

    public static void handleOther() {
        throw new SecurityException("CheckFailureHandler.handleOther: integrity check failed");
    }

    public static void onFirstCode() {
        throw new SecurityException("CheckFailureHandler.onFirstCode: integrity check failed");
    }

    public static void onThirdCode() {
        throw new SecurityException("CheckFailureHandler.onThirdCode: integrity check failed");
    }
}
