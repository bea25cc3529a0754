package android;

/** Fallback handlers the checks call when their state code is 2; each stops the caller's path. */
public final class Dispatcher {
    private Dispatcher() {
    }

    private static void fail(String what) {
        throw new SecurityException("check failed: " + what);
    }

    public static void abort() { fail("abort"); }
    public static void dispatch() { fail("dispatch"); }
    public static void dispatchFailure() { fail("failure"); }
    public static void handleCodeTwo() { fail("code 2"); }
    public static void onInvalid() { fail("invalid"); }
    public static void onStateTwo() { fail("state 2"); }
}
