package android;

/**
 * The debug log call left after its message was stripped: callers build the message and drop it,
 * then call log(), which logs nothing in this build.
 */
public final class StrippedLog {
    private StrippedLog() {
    }

    public static void log() {
    }
}
