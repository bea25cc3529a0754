package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class FallbackHandler2 {
    private FallbackHandler2() {
    }

    public static void abort() {
        throw new SecurityException("FallbackHandler2.abort: integrity check failed");
    }

    public static void fail() {
        throw new SecurityException("FallbackHandler2.fail: integrity check failed");
    }

    public static void failOtherCode() {
        throw new SecurityException("FallbackHandler2.failOtherCode: integrity check failed");
    }

    public static void fallback() {
        throw new SecurityException("FallbackHandler2.fallback: integrity check failed");
    }

    public static void fallbackPrimary() {
        throw new SecurityException("FallbackHandler2.fallbackPrimary: integrity check failed");
    }

    public static void fallbackSecondary() {
        throw new SecurityException("FallbackHandler2.fallbackSecondary: integrity check failed");
    }

    public static void halt() {
        throw new SecurityException("FallbackHandler2.halt: integrity check failed");
    }

    public static void handle() {
        throw new SecurityException("FallbackHandler2.handle: integrity check failed");
    }

    public static void handleDefault() {
        throw new SecurityException("FallbackHandler2.handleDefault: integrity check failed");
    }

    public static void handleError() {
        throw new SecurityException("FallbackHandler2.handleError: integrity check failed");
    }

    public static void handleFailure() {
        throw new SecurityException("FallbackHandler2.handleFailure: integrity check failed");
    }

    public static void handleFallback() {
        throw new SecurityException("FallbackHandler2.handleFallback: integrity check failed");
    }

    public static void handleFirst() {
        throw new SecurityException("FallbackHandler2.handleFirst: integrity check failed");
    }

    public static void handleStatusOne() {
        throw new SecurityException("FallbackHandler2.handleStatusOne: integrity check failed");
    }

    public static void handleStatusThree() {
        throw new SecurityException("FallbackHandler2.handleStatusThree: integrity check failed");
    }

    public static void handleThird() {
        throw new SecurityException("FallbackHandler2.handleThird: integrity check failed");
    }

    public static void handleUnknown() {
        throw new SecurityException("FallbackHandler2.handleUnknown: integrity check failed");
    }

    public static void handleUnknownCheckCode() {
        throw new SecurityException("FallbackHandler2.handleUnknownCheckCode: integrity check failed");
    }

    public static void handleUnknownCheckResult() {
        throw new SecurityException("FallbackHandler2.handleUnknownCheckResult: integrity check failed");
    }

    public static void onCheckFailed() {
        throw new SecurityException("FallbackHandler2.onCheckFailed: integrity check failed");
    }

    public static void onFallback() {
        throw new SecurityException("FallbackHandler2.onFallback: integrity check failed");
    }

    public static void onInvalidState() {
        throw new IllegalStateException("FallbackHandler2.onInvalidState: integrity check failed");
    }

    public static void onTamper() {
        throw new SecurityException("FallbackHandler2.onTamper: integrity check failed");
    }

    public static void onUnknownResult() {
        throw new SecurityException("FallbackHandler2.onUnknownResult: integrity check failed");
    }

    public static void onUnknownState() {
        throw new SecurityException("FallbackHandler2.onUnknownState: integrity check failed");
    }

    public static void raiseError() {
        throw new SecurityException("FallbackHandler2.raiseError: integrity check failed");
    }

    public static void throwDefault() {
        throw new SecurityException("FallbackHandler2.throwDefault: integrity check failed");
    }

    public static void trap() {
        throw new SecurityException("FallbackHandler2.trap: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("FallbackHandler2.trigger: integrity check failed");
    }

    public static void failWith(Object key, String message) {
        throw new IllegalArgumentException(message + key);
    }
}
