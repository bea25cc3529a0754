package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class SecurityHandler {
    private SecurityHandler() {
    }

    public static void reportPrimary() {
        throw new SecurityException("SecurityHandler.reportPrimary: integrity check failed");
    }

    public static void reportSecondary() {
        throw new IllegalStateException("SecurityHandler.reportSecondary: integrity check failed");
    }
}
