package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckResponses {
    private CheckResponses() {
    }

    public static void onResultOne() {
        throw new SecurityException("CheckResponses.onResultOne: integrity check failed");
    }

    public static void onResultThree() {
        throw new SecurityException("CheckResponses.onResultThree: integrity check failed");
    }
}
