package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardMid {
    private GuardMid() {
    }

    public static void onTrip() {
        throw new SecurityException("GuardMid.onTrip: integrity check failed");
    }
}
