package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperResponse {
    private TamperResponse() {
    }

    public static void handleCodeOne() {
        throw new SecurityException("TamperResponse.handleCodeOne: integrity check failed");
    }

    public static void handleCodeThree() {
        throw new SecurityException("TamperResponse.handleCodeThree: integrity check failed");
    }

    public static void onResultOne() {
        throw new SecurityException("TamperResponse.onResultOne: integrity check failed");
    }

    public static void onResultThree() {
        throw new SecurityException("TamperResponse.onResultThree: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("TamperResponse.trigger: integrity check failed");
    }
}
