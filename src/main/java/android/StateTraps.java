package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class StateTraps {
    private StateTraps() {
    }

    public static void raiseIllegalState() {
        throw new IllegalStateException("StateTraps.raiseIllegalState: integrity check failed");
    }

    public static void raiseRuntime() {
        throw new RuntimeException("StateTraps.raiseRuntime: integrity check failed");
    }
}
