package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperFallback {
    private TamperFallback() {
    }

    public static void handle() {
        throw new SecurityException("TamperFallback.handle: integrity check failed");
    }

    public static void handleOtherCode() {
        throw new SecurityException("TamperFallback.handleOtherCode: integrity check failed");
    }

    public static void respond() {
        throw new SecurityException("TamperFallback.respond: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("TamperFallback.trigger: integrity check failed");
    }
}
