package android;

/** Throws for broken arguments and states; every method ends by throwing. */
public final class ErrorLogger3 {
    private ErrorLogger3() {
    }

    public static void fail(String message) { throw new IllegalArgumentException(message); }
    public static void report(String message) { throw new IllegalArgumentException(message); }
    public static void reportError(String message) { throw new IllegalArgumentException(message); }
    public static void logError(String message) { throw new IllegalArgumentException(message); }
    public static void error(String message) { throw new IllegalStateException(message); }
    public static void log(String message) { throw new IllegalStateException(message); }

    /** Abort handler of the checks for state code 2. */
    public static void logStatusTwo() { throw new SecurityException("check failed: state 2"); }
}
