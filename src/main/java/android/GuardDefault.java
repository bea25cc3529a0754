package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardDefault {
    private GuardDefault() {
    }

    public static void onOtherCode() {
        throw new SecurityException("GuardDefault.onOtherCode: integrity check failed");
    }

    public static void onTrip() {
        throw new SecurityException("GuardDefault.onTrip: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("GuardDefault.trigger: integrity check failed");
    }
}
