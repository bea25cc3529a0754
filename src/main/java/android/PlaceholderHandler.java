package android;

/**
 * Where a failed integrity gate (JniBridge.x/x1/x2 other than 0) goes: the guarded call is refused.
 */
public final class PlaceholderHandler {
    private PlaceholderHandler() {
    }

    public static void onStateOne() {
        throw new SecurityException("integrity check failed");
    }

    public static void onStateThree() {
        throw new SecurityException("integrity check failed");
    }
}
