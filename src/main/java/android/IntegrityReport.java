package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityReport {
    private IntegrityReport() {
    }

    public static void onCodeTwo() {
        throw new SecurityException("IntegrityReport.onCodeTwo: integrity check failed");
    }
}
