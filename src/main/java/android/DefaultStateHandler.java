package android;

/**
 * Where a failed integrity gate (JniBridge.x/x1/x2 other than 0) goes: the guarded call is refused.
 */
public final class DefaultStateHandler {
    private DefaultStateHandler() {
    }

    public static void onOtherState() {
        throw new SecurityException("integrity check failed");
    }
}
