package android;

/** Ends the current operation when an integrity check of the app fails (second failure branch). */
public final class SecondBranch {
    private SecondBranch() {
    }

    public static void handle() {
        throw new IllegalStateException("SecondBranch.handle: integrity check failed");
    }
}
