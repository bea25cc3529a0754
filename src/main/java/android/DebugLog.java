package android;

/** Debug trace points whose messages release builds drop; see {@link AppUtils2}. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log() { AppUtils2.at("log"); }
    public static void logIfDebug() { AppUtils2.at("debug"); }
    public static void mark() { AppUtils2.at("mark"); }
    public static void trace() { AppUtils2.at("trace"); }
    public static void flush() { AppUtils2.at("flush"); }
    public static void discard() { AppUtils2.at("discard"); }
    public static void enabled() { AppUtils2.at("enabled"); }
}
