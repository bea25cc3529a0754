package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckResponse {
    private CheckResponse() {
    }

    public static void handleCodeOne() {
        throw new SecurityException("CheckResponse.handleCodeOne: integrity check failed");
    }

    public static void handleCodeThree() {
        throw new SecurityException("CheckResponse.handleCodeThree: integrity check failed");
    }

    public static void onMismatch() {
        throw new SecurityException("CheckResponse.onMismatch: integrity check failed");
    }

    public static void onTampered() {
        throw new SecurityException("CheckResponse.onTampered: integrity check failed");
    }
}
