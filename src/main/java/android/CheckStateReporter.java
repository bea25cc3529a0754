package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckStateReporter {
    private CheckStateReporter() {
    }

    public static void handleStateTwo() {
        throw new SecurityException("CheckStateReporter.handleStateTwo: integrity check failed");
    }
}
