package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardTrap {
    private GuardTrap() {
    }

    public static void onHigh() {
        throw new SecurityException("GuardTrap.onHigh: integrity check failed");
    }

    public static void onLow() {
        throw new SecurityException("GuardTrap.onLow: integrity check failed");
    }

    public static void onStateOne() {
        throw new SecurityException("GuardTrap.onStateOne: integrity check failed");
    }

    public static void onStateThree() {
        throw new SecurityException("GuardTrap.onStateThree: integrity check failed");
    }
}
