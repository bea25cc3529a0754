package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class UnknownStateHandler {
    private UnknownStateHandler() {
    }

    public static void handle() {
        throw new SecurityException("UnknownStateHandler.handle: integrity check failed");
    }
}
