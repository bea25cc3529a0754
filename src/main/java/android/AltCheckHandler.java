package android;

/** Ends the current operation when an integrity check of the app fails (check result two). */
public final class AltCheckHandler {
    private AltCheckHandler() {
    }

    public static void onResultTwo() {
        throw new IllegalStateException("AltCheckHandler.onResultTwo: integrity check failed");
    }
}
