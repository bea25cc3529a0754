package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class SecondCheckAction {
    private SecondCheckAction() {
    }

    public static void run() {
        throw new SecurityException("SecondCheckAction.run: integrity check failed");
    }
}
