package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class NativeCheckAbort {
    private NativeCheckAbort() {
    }

    public static void onResultTwo() {
        throw new SecurityException("NativeCheckAbort.onResultTwo: integrity check failed");
    }
}
