package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckResponder {
    private CheckResponder() {
    }

    public static void onCheckCodeTwo() {
        throw new SecurityException("CheckResponder.onCheckCodeTwo: integrity check failed");
    }

    public static void onResultTwo() {
        throw new SecurityException("CheckResponder.onResultTwo: integrity check failed");
    }

    public static void onUnknownState() {
        throw new SecurityException("CheckResponder.onUnknownState: integrity check failed");
    }
}
