package android;

/** Ends the current operation when an integrity check of the app fails (a debugger was detected). */
public final class DebugHandler {
    private DebugHandler() {
    }

    public static void reportDebugger() {
        throw new IllegalStateException("DebugHandler.reportDebugger: integrity check failed");
    }
}
