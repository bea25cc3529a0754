package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardHooks {
    private GuardHooks() {
    }

    public static void onCodeOne() {
        throw new SecurityException("GuardHooks.onCodeOne: integrity check failed");
    }

    public static void onCodeThree() {
        throw new SecurityException("GuardHooks.onCodeThree: integrity check failed");
    }
}
