package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class SecondStateHandler {
    private SecondStateHandler() {
    }

    public static void handle() {
        throw new SecurityException("SecondStateHandler.handle: integrity check failed");
    }
}
