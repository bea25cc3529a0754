package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardResponses {
    private GuardResponses() {
    }

    public static void onCodeOne() {
        throw new SecurityException("GuardResponses.onCodeOne: integrity check failed");
    }

    public static void onCodeThree() {
        throw new SecurityException("GuardResponses.onCodeThree: integrity check failed");
    }
}
