package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class BranchHandler {
    private BranchHandler() {
    }

    public static void handleBranchOne() {
        throw new SecurityException("BranchHandler.handleBranchOne: integrity check failed");
    }

    public static void handleBranchThree() {
        throw new SecurityException("BranchHandler.handleBranchThree: integrity check failed");
    }
}
