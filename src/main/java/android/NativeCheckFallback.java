package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class NativeCheckFallback {
    private NativeCheckFallback() {
    }

    public static void onOtherResult() {
        throw new SecurityException("NativeCheckFallback.onOtherResult: integrity check failed");
    }
}
