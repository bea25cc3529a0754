package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CodeTwoFailure {
    private CodeTwoFailure() {
    }

    public static void handle() {
        throw new SecurityException("CodeTwoFailure.handle: integrity check failed");
    }
}
