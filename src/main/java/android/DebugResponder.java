package android;

/**
 * Answer to the native guard reporting a debugger (state 2): the guarded work is refused.
 */
public final class DebugResponder {

    private DebugResponder() {
    }

    public static void onDebugged() {
        throw new SecurityException("guarded operation refused");
    }
}
