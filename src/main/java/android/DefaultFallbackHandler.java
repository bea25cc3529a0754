package android;

/**
 * Where a failed integrity gate (JniBridge.x/x1/x2 other than 0) goes: the guarded call is refused.
 */
public final class DefaultFallbackHandler {
    private DefaultFallbackHandler() {
    }

    public static void handle() {
        throw new SecurityException("integrity check failed");
    }
}
