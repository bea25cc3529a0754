package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardResultHandler {
    private GuardResultHandler() {
    }

    public static void onResultTwo() {
        throw new SecurityException("GuardResultHandler.onResultTwo: integrity check failed");
    }
}
