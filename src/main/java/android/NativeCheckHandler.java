package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class NativeCheckHandler {
    private NativeCheckHandler() {
    }

    public static void onResultOne() {
        throw new SecurityException("NativeCheckHandler.onResultOne: integrity check failed");
    }

    public static void onResultThree() {
        throw new SecurityException("NativeCheckHandler.onResultThree: integrity check failed");
    }
}
