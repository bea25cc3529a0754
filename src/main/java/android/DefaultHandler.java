package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class DefaultHandler {
    private DefaultHandler() {
    }

    public static void handle() {
        throw new SecurityException("DefaultHandler.handle: integrity check failed");
    }

    public static void handleFallback() {
        throw new SecurityException("DefaultHandler.handleFallback: integrity check failed");
    }
}
