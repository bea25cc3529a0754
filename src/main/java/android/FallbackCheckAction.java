package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class FallbackCheckAction {
    private FallbackCheckAction() {
    }

    public static void run() {
        throw new SecurityException("FallbackCheckAction.run: integrity check failed");
    }
}
