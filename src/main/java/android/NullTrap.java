package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class NullTrap {
    private NullTrap() {
    }

    public static void fail() {
        throw new SecurityException("NullTrap.fail: integrity check failed");
    }
}
