package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityFallbacks {
    private IntegrityFallbacks() {
    }

    public static void onCheckResultTwo() {
        throw new SecurityException("IntegrityFallbacks.onCheckResultTwo: integrity check failed");
    }
}
