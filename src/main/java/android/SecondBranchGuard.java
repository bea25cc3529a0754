package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class SecondBranchGuard {
    private SecondBranchGuard() {
    }

    public static void onSecondBranch() {
        throw new SecurityException("SecondBranchGuard.onSecondBranch: integrity check failed");
    }
}
