package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class SecurityResponse {
    private SecurityResponse() {
    }

    public static void trigger() {
        throw new SecurityException("SecurityResponse.trigger: integrity check failed");
    }
}
