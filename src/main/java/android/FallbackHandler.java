package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class FallbackHandler {
    private FallbackHandler() {
    }

    public static void abort() {
        throw new SecurityException("FallbackHandler.abort: integrity check failed");
    }

    public static void dispatch() {
        throw new SecurityException("FallbackHandler.dispatch: integrity check failed");
    }

    public static void fail() {
        throw new SecurityException("FallbackHandler.fail: integrity check failed");
    }

    public static void failCodeTwo() {
        throw new SecurityException("FallbackHandler.failCodeTwo: integrity check failed");
    }

    public static void failHard() {
        throw new SecurityException("FallbackHandler.failHard: integrity check failed");
    }

    public static void failSoft() {
        throw new SecurityException("FallbackHandler.failSoft: integrity check failed");
    }

    public static void fallback() {
        throw new SecurityException("FallbackHandler.fallback: integrity check failed");
    }

    public static void fallbackAction() {
        throw new SecurityException("FallbackHandler.fallbackAction: integrity check failed");
    }

    public static void halt() {
        throw new SecurityException("FallbackHandler.halt: integrity check failed");
    }

    public static void handle() {
        throw new SecurityException("FallbackHandler.handle: integrity check failed");
    }

    public static void handleCheckCodeTwo() {
        throw new SecurityException("FallbackHandler.handleCheckCodeTwo: integrity check failed");
    }

    public static void handleCheckFailure() {
        throw new SecurityException("FallbackHandler.handleCheckFailure: integrity check failed");
    }

    public static void handleDefault() {
        throw new SecurityException("FallbackHandler.handleDefault: integrity check failed");
    }

    public static void handleFailure() {
        throw new SecurityException("FallbackHandler.handleFailure: integrity check failed");
    }

    public static void handleFallback() {
        throw new SecurityException("FallbackHandler.handleFallback: integrity check failed");
    }

    public static void handleOtherStatus() {
        throw new SecurityException("FallbackHandler.handleOtherStatus: integrity check failed");
    }

    public static void handlePrimary() {
        throw new SecurityException("FallbackHandler.handlePrimary: integrity check failed");
    }

    public static void handleSecondary() {
        throw new SecurityException("FallbackHandler.handleSecondary: integrity check failed");
    }

    public static void handleUnknownState() {
        throw new SecurityException("FallbackHandler.handleUnknownState: integrity check failed");
    }

    public static void onCaseOne() {
        throw new SecurityException("FallbackHandler.onCaseOne: integrity check failed");
    }

    public static void onCaseThree() {
        throw new SecurityException("FallbackHandler.onCaseThree: integrity check failed");
    }

    public static void onCheckFailed() {
        throw new SecurityException("FallbackHandler.onCheckFailed: integrity check failed");
    }

    public static void onFailure() {
        throw new SecurityException("FallbackHandler.onFailure: integrity check failed");
    }

    public static void onFallback() {
        throw new SecurityException("FallbackHandler.onFallback: integrity check failed");
    }

    public static void onInvalidState() {
        throw new IllegalStateException("FallbackHandler.onInvalidState: integrity check failed");
    }

    public static void onTamper() {
        throw new SecurityException("FallbackHandler.onTamper: integrity check failed");
    }

    public static void raiseIllegalState() {
        throw new IllegalStateException("FallbackHandler.raiseIllegalState: integrity check failed");
    }

    public static void raiseRuntimeFailure() {
        throw new RuntimeException("FallbackHandler.raiseRuntimeFailure: integrity check failed");
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException("FallbackHandler.throwUnsupported: integrity check failed");
    }

    public static void trap() {
        throw new SecurityException("FallbackHandler.trap: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("FallbackHandler.trigger: integrity check failed");
    }

    public static void coerceError(float min, float max) {
        throw new IllegalArgumentException("empty range: maximum " + max + " is less than minimum " + min);
    }

    public static void reportEmptyRange(float min, float max) {
        coerceError(min, max);
    }
}
