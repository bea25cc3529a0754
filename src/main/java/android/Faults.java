package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class Faults {
    private Faults() {
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException("Faults.noSuchElement: integrity check failed");
    }

    public static void onCheckFailed() {
        throw new SecurityException("Faults.onCheckFailed: integrity check failed");
    }

    public static void onCheckRejected() {
        throw new SecurityException("Faults.onCheckRejected: integrity check failed");
    }
}
