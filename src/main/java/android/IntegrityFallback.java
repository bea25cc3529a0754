package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityFallback {
    private IntegrityFallback() {
    }

    public static void fail() {
        throw new SecurityException("IntegrityFallback.fail: integrity check failed");
    }

    public static void handle() {
        throw new SecurityException("IntegrityFallback.handle: integrity check failed");
    }

    public static void handleCodeTwo() {
        throw new SecurityException("IntegrityFallback.handleCodeTwo: integrity check failed");
    }

    public static void handleOtherCode() {
        throw new SecurityException("IntegrityFallback.handleOtherCode: integrity check failed");
    }

    public static void handleUnknownCode() {
        throw new SecurityException("IntegrityFallback.handleUnknownCode: integrity check failed");
    }

    public static void onOtherCode() {
        throw new SecurityException("IntegrityFallback.onOtherCode: integrity check failed");
    }

    public static void onOtherResult() {
        throw new SecurityException("IntegrityFallback.onOtherResult: integrity check failed");
    }

    public static void onOtherState() {
        throw new SecurityException("IntegrityFallback.onOtherState: integrity check failed");
    }

    public static void onOtherViolation() {
        throw new SecurityException("IntegrityFallback.onOtherViolation: integrity check failed");
    }

    public static void onSecond() {
        throw new SecurityException("IntegrityFallback.onSecond: integrity check failed");
    }

    public static void onStateTwo() {
        throw new SecurityException("IntegrityFallback.onStateTwo: integrity check failed");
    }

    public static void onUnknownCode() {
        throw new SecurityException("IntegrityFallback.onUnknownCode: integrity check failed");
    }

    public static void onUnknownState() {
        throw new SecurityException("IntegrityFallback.onUnknownState: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("IntegrityFallback.trigger: integrity check failed");
    }
}
