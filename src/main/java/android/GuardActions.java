package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardActions {
    private GuardActions() {
    }

    public static void abort() {
        throw new SecurityException("GuardActions.abort: integrity check failed");
    }

    public static void halt() {
        throw new SecurityException("GuardActions.halt: integrity check failed");
    }

    public static void onCheckCodeOne() {
        throw new SecurityException("GuardActions.onCheckCodeOne: integrity check failed");
    }

    public static void onCheckCodeThree() {
        throw new SecurityException("GuardActions.onCheckCodeThree: integrity check failed");
    }

    public static void onCodeOne() {
        throw new SecurityException("GuardActions.onCodeOne: integrity check failed");
    }

    public static void onCodeThree() {
        throw new SecurityException("GuardActions.onCodeThree: integrity check failed");
    }

    public static void onFirstCode() {
        throw new SecurityException("GuardActions.onFirstCode: integrity check failed");
    }

    public static void onResultOne() {
        throw new SecurityException("GuardActions.onResultOne: integrity check failed");
    }

    public static void onResultThree() {
        throw new SecurityException("GuardActions.onResultThree: integrity check failed");
    }

    public static void onThirdCode() {
        throw new SecurityException("GuardActions.onThirdCode: integrity check failed");
    }
}
