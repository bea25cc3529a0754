package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class ControlFlowTraps {
    private ControlFlowTraps() {
    }

    public static void runtimeFailure() {
        throw new RuntimeException("ControlFlowTraps.runtimeFailure: integrity check failed");
    }

    public static void stateFailure() {
        throw new SecurityException("ControlFlowTraps.stateFailure: integrity check failed");
    }
}
