package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardReaction {
    private GuardReaction() {
    }

    public static void onMismatch() {
        throw new SecurityException("GuardReaction.onMismatch: integrity check failed");
    }

    public static void onTamper() {
        throw new SecurityException("GuardReaction.onTamper: integrity check failed");
    }
}
