package android;

/** Ends the current operation when an integrity check of the app fails (first and third failure branches). */
public final class BranchHandlers {
    private BranchHandlers() {
    }

    public static void handleFirst() {
        throw new IllegalStateException("BranchHandlers.handleFirst: integrity check failed");
    }

    public static void handleThird() {
        throw new IllegalStateException("BranchHandlers.handleThird: integrity check failed");
    }
}
