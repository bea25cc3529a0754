package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class PrimaryGuard {
    private PrimaryGuard() {
    }

    public static void react() {
        throw new SecurityException("PrimaryGuard.react: integrity check failed");
    }

    public static void reactStrict() {
        throw new SecurityException("PrimaryGuard.reactStrict: integrity check failed");
    }
}
