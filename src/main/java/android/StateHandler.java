package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class StateHandler {
    private StateHandler() {
    }

    public static void handleOne() {
        throw new SecurityException("StateHandler.handleOne: integrity check failed");
    }

    public static void handleThree() {
        throw new SecurityException("StateHandler.handleThree: integrity check failed");
    }

    public static void onStateOne() {
        throw new SecurityException("StateHandler.onStateOne: integrity check failed");
    }

    public static void onStateThree() {
        throw new SecurityException("StateHandler.onStateThree: integrity check failed");
    }
}
