package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class SecondaryBranchHandler {
    private SecondaryBranchHandler() {
    }

    public static void handleBranchTwo() {
        throw new SecurityException("SecondaryBranchHandler.handleBranchTwo: integrity check failed");
    }
}
