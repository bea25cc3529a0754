package android;

/**
 * The debug log call left after its message was stripped: callers build the message and drop it,
 * then call bm(), which logs nothing in this build.
 */
public final class eo2 {
    private eo2() {
    }

    public static void bm() {
    }
}
