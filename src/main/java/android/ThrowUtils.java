package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class ThrowUtils {
    private ThrowUtils() {
    }

    public static void abort() {
        throw new SecurityException("ThrowUtils.abort: integrity check failed");
    }

    public static void abortOnCheckFailure() {
        throw new SecurityException("ThrowUtils.abortOnCheckFailure: integrity check failed");
    }

    public static void assertionFailed() {
        throw new AssertionError("ThrowUtils.assertionFailed: integrity check failed");
    }

    public static void crash() {
        throw new SecurityException("ThrowUtils.crash: integrity check failed");
    }

    public static void fail() {
        throw new SecurityException("ThrowUtils.fail: integrity check failed");
    }

    public static void failCodeOne() {
        throw new SecurityException("ThrowUtils.failCodeOne: integrity check failed");
    }

    public static void failCodeThree() {
        throw new SecurityException("ThrowUtils.failCodeThree: integrity check failed");
    }

    public static void failEnvironment() {
        throw new SecurityException("ThrowUtils.failEnvironment: integrity check failed");
    }

    public static void failFast() {
        throw new SecurityException("ThrowUtils.failFast: integrity check failed");
    }

    public static void failFatal() {
        throw new SecurityException("ThrowUtils.failFatal: integrity check failed");
    }

    public static void failHard() {
        throw new SecurityException("ThrowUtils.failHard: integrity check failed");
    }

    public static void failIntegrity() {
        throw new SecurityException("ThrowUtils.failIntegrity: integrity check failed");
    }

    public static void handleSecond() {
        throw new SecurityException("ThrowUtils.handleSecond: integrity check failed");
    }

    public static void onCheckAborted() {
        throw new SecurityException("ThrowUtils.onCheckAborted: integrity check failed");
    }

    public static void onCheckFailed() {
        throw new SecurityException("ThrowUtils.onCheckFailed: integrity check failed");
    }

    public static void onCheckRejected() {
        throw new SecurityException("ThrowUtils.onCheckRejected: integrity check failed");
    }

    public static void onCheckViolated() {
        throw new SecurityException("ThrowUtils.onCheckViolated: integrity check failed");
    }

    public static void raise() {
        throw new SecurityException("ThrowUtils.raise: integrity check failed");
    }

    public static void raiseAlternate() {
        throw new SecurityException("ThrowUtils.raiseAlternate: integrity check failed");
    }

    public static void raiseError() {
        throw new SecurityException("ThrowUtils.raiseError: integrity check failed");
    }

    public static void raiseFatal() {
        throw new SecurityException("ThrowUtils.raiseFatal: integrity check failed");
    }

    public static void raiseUnsupported() {
        throw new UnsupportedOperationException("ThrowUtils.raiseUnsupported: integrity check failed");
    }

    public static void reportCheckFailure() {
        throw new SecurityException("ThrowUtils.reportCheckFailure: integrity check failed");
    }

    public static void reportFailure() {
        throw new SecurityException("ThrowUtils.reportFailure: integrity check failed");
    }

    public static void reportIllegalState() {
        throw new IllegalStateException("ThrowUtils.reportIllegalState: integrity check failed");
    }

    public static void throwAssertionError() {
        throw new AssertionError("ThrowUtils.throwAssertionError: integrity check failed");
    }

    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException("ThrowUtils.throwConcurrentModification: integrity check failed");
    }

    public static void throwDefault() {
        throw new SecurityException("ThrowUtils.throwDefault: integrity check failed");
    }

    public static void throwError() {
        throw new SecurityException("ThrowUtils.throwError: integrity check failed");
    }

    public static void throwFatal() {
        throw new SecurityException("ThrowUtils.throwFatal: integrity check failed");
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException("ThrowUtils.throwIllegalArgument: integrity check failed");
    }

    public static void throwIllegalState() {
        throw new IllegalStateException("ThrowUtils.throwIllegalState: integrity check failed");
    }

    public static void throwIllegalStateDefault() {
        throw new IllegalStateException("ThrowUtils.throwIllegalStateDefault: integrity check failed");
    }

    public static void throwIllegalStateException() {
        throw new IllegalStateException("ThrowUtils.throwIllegalStateException: integrity check failed");
    }

    public static void throwInvalid() {
        throw new SecurityException("ThrowUtils.throwInvalid: integrity check failed");
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException("ThrowUtils.throwNoSuchElement: integrity check failed");
    }

    public static void throwOnMismatch() {
        throw new SecurityException("ThrowUtils.throwOnMismatch: integrity check failed");
    }

    public static void throwOnTamper() {
        throw new SecurityException("ThrowUtils.throwOnTamper: integrity check failed");
    }

    public static void throwPrimary() {
        throw new SecurityException("ThrowUtils.throwPrimary: integrity check failed");
    }

    public static void throwRuntime() {
        throw new RuntimeException("ThrowUtils.throwRuntime: integrity check failed");
    }

    public static void throwRuntimeDefault() {
        throw new RuntimeException("ThrowUtils.throwRuntimeDefault: integrity check failed");
    }

    public static void throwRuntimeException() {
        throw new RuntimeException("ThrowUtils.throwRuntimeException: integrity check failed");
    }

    public static void throwRuntimeFallback() {
        throw new RuntimeException("ThrowUtils.throwRuntimeFallback: integrity check failed");
    }

    public static void throwSecondary() {
        throw new SecurityException("ThrowUtils.throwSecondary: integrity check failed");
    }

    public static void throwSecurity() {
        throw new SecurityException("ThrowUtils.throwSecurity: integrity check failed");
    }

    public static void throwState() {
        throw new SecurityException("ThrowUtils.throwState: integrity check failed");
    }

    public static void throwUnexpected() {
        throw new SecurityException("ThrowUtils.throwUnexpected: integrity check failed");
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException("ThrowUtils.throwUnsupported: integrity check failed");
    }

    public static void report(String message) {
        android.util.Log.w("ThrowUtils", message);
    }

    public static void logError(String message) {
        android.util.Log.e("ThrowUtils", message);
    }

    public static void logException(String message, Throwable e) {
        android.util.Log.e("ThrowUtils", message, e);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwError(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IOException with the message, from a method that doesn't declare it. */
    public static void throwSneakyIOMessage(String message) {
        ThrowUtils.<RuntimeException>sneaky(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
