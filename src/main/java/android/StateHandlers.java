package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class StateHandlers {
    private StateHandlers() {
    }

    public static void handleFirst() {
        throw new SecurityException("StateHandlers.handleFirst: integrity check failed");
    }

    public static void handleThird() {
        throw new SecurityException("StateHandlers.handleThird: integrity check failed");
    }
}
