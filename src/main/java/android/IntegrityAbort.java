package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityAbort {
    private IntegrityAbort() {
    }

    public static void abort() {
        throw new SecurityException("IntegrityAbort.abort: integrity check failed");
    }

    public static void handleCodeTwo() {
        throw new SecurityException("IntegrityAbort.handleCodeTwo: integrity check failed");
    }
}
