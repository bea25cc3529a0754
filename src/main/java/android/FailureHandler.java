package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class FailureHandler {
    private FailureHandler() {
    }

    public static void onCheckAborted() {
        throw new SecurityException("FailureHandler.onCheckAborted: integrity check failed");
    }

    public static void onCheckFailed() {
        throw new SecurityException("FailureHandler.onCheckFailed: integrity check failed");
    }

    /** Throws for a value outside range; message already holds the value's text. */
    public static void failOutOfRange(StepRange range, StringBuilder message) {
        throw new IllegalArgumentException(message.append(range.first).append("..").append(range.last).toString());
    }
}
