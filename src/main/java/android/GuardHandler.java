package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardHandler {
    private GuardHandler() {
    }

    public static void abort() {
        throw new SecurityException("GuardHandler.abort: integrity check failed");
    }

    public static void halt() {
        throw new SecurityException("GuardHandler.halt: integrity check failed");
    }

    public static void handle() {
        throw new SecurityException("GuardHandler.handle: integrity check failed");
    }

    public static void onCodeOne() {
        throw new SecurityException("GuardHandler.onCodeOne: integrity check failed");
    }

    public static void onCodeThree() {
        throw new SecurityException("GuardHandler.onCodeThree: integrity check failed");
    }
}
