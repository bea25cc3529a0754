package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class FallbackBranchGuard {
    private FallbackBranchGuard() {
    }

    public static void onOtherBranch() {
        throw new SecurityException("FallbackBranchGuard.onOtherBranch: integrity check failed");
    }
}
