package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void onCheckFailed() {
        throw new SecurityException("RuntimeChecks.onCheckFailed: integrity check failed");
    }

    public static void onStateInvalid() {
        throw new IllegalStateException("RuntimeChecks.onStateInvalid: integrity check failed");
    }

    /** Throws IndexOutOfBoundsException with the given message. */
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
