package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperAlert {
    private TamperAlert() {
    }

    public static void handleCodeTwo() {
        throw new SecurityException("TamperAlert.handleCodeTwo: integrity check failed");
    }

    public static void onResultTwo() {
        throw new SecurityException("TamperAlert.onResultTwo: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("TamperAlert.trigger: integrity check failed");
    }
}
