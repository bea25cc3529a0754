package android;

/** Ends the current operation when an integrity check of the app fails (unexpected check states). */
public final class StateGuard {
    private StateGuard() {
    }

    public static void handleOther() {
        throw new IllegalStateException("StateGuard.handleOther: integrity check failed");
    }

    public static void onStateOne() {
        throw new IllegalStateException("StateGuard.onStateOne: integrity check failed");
    }

    public static void onStateThree() {
        throw new IllegalStateException("StateGuard.onStateThree: integrity check failed");
    }

    public static void onUnknownState() {
        throw new IllegalStateException("StateGuard.onUnknownState: integrity check failed");
    }
}
