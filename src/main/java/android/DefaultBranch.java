package android;

/** Ends the current operation when an integrity check of the app fails (any unlisted check result). */
public final class DefaultBranch {
    private DefaultBranch() {
    }

    public static void handle() {
        throw new IllegalStateException("DefaultBranch.handle: integrity check failed");
    }
}
