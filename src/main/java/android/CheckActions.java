package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckActions {
    private CheckActions() {
    }

    public static void onResultOne() {
        throw new SecurityException("CheckActions.onResultOne: integrity check failed");
    }

    public static void onResultThree() {
        throw new SecurityException("CheckActions.onResultThree: integrity check failed");
    }
}
