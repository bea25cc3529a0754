package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class GuardFallback {
    private GuardFallback() {
    }

    public static void onCodeTwo() {
        throw new SecurityException("GuardFallback.onCodeTwo: integrity check failed");
    }

    public static void respond() {
        throw new SecurityException("GuardFallback.respond: integrity check failed");
    }

    public static void stop() {
        throw new SecurityException("GuardFallback.stop: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("GuardFallback.trigger: integrity check failed");
    }
}
