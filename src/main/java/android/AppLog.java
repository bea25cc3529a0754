package android;

/** Debug-only log points (see AppUtils2.at): the text beside the call is decoded but not kept. */
public final class AppLog {
    private AppLog() {
    }

    public static void logError() { AppUtils2.at("error"); }
    public static void logWarning() { AppUtils2.at("warning"); }
}
