package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CheckDefault {
    private CheckDefault() {
    }

    public static void handleOtherCode() {
        throw new SecurityException("CheckDefault.handleOtherCode: integrity check failed");
    }
}
