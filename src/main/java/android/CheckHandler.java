package android;

/** Ends the current operation when an integrity check of the app fails (rejected or non-zero check results). */
public final class CheckHandler {
    private CheckHandler() {
    }

    public static void handle() {
        throw new IllegalStateException("CheckHandler.handle: integrity check failed");
    }

    public static void onCheckRejected() {
        throw new IllegalStateException("CheckHandler.onCheckRejected: integrity check failed");
    }

    public static void onResultOne() {
        throw new IllegalStateException("CheckHandler.onResultOne: integrity check failed");
    }

    public static void onResultThree() {
        throw new IllegalStateException("CheckHandler.onResultThree: integrity check failed");
    }
}
