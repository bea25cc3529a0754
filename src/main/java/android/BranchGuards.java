package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class BranchGuards {
    private BranchGuards() {
    }

    public static void trapEarly() {
        throw new SecurityException("BranchGuards.trapEarly: integrity check failed");
    }

    public static void trapLate() {
        throw new SecurityException("BranchGuards.trapLate: integrity check failed");
    }
}
