package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class DefaultCheckHandler {
    private DefaultCheckHandler() {
    }

    public static void handle() {
        throw new SecurityException("DefaultCheckHandler.handle: integrity check failed");
    }
}
