package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckStateHandler {
    private CheckStateHandler() {
    }

    public static void handleStateOne() {
        throw new SecurityException("CheckStateHandler.handleStateOne: integrity check failed");
    }

    public static void handleStateThree() {
        throw new SecurityException("CheckStateHandler.handleStateThree: integrity check failed");
    }
}
