package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class BranchGuard {
    private BranchGuard() {
    }

    public static void onFirstBranch() {
        throw new SecurityException("BranchGuard.onFirstBranch: integrity check failed");
    }

    public static void onThirdBranch() {
        throw new SecurityException("BranchGuard.onThirdBranch: integrity check failed");
    }

    public static void trap() {
        throw new SecurityException("BranchGuard.trap: integrity check failed");
    }
}
