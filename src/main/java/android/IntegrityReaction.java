package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityReaction {
    private IntegrityReaction() {
    }

    public static void onFirst() {
        throw new SecurityException("IntegrityReaction.onFirst: integrity check failed");
    }

    public static void onThird() {
        throw new SecurityException("IntegrityReaction.onThird: integrity check failed");
    }
}
