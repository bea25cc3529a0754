package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperResponder {
    private TamperResponder() {
    }

    public static void onStateOne() {
        throw new SecurityException("TamperResponder.onStateOne: integrity check failed");
    }

    public static void onStateThree() {
        throw new SecurityException("TamperResponder.onStateThree: integrity check failed");
    }

    public static void respond() {
        throw new SecurityException("TamperResponder.respond: integrity check failed");
    }
}
