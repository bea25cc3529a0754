package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperState {
    private TamperState() {
    }

    public static void freeze() {
        throw new SecurityException("TamperState.freeze: integrity check failed");
    }

    public static void scramble() {
        throw new SecurityException("TamperState.scramble: integrity check failed");
    }
}
