package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityReporter {
    private IntegrityReporter() {
    }

    public static void report() {
        throw new SecurityException("IntegrityReporter.report: integrity check failed");
    }
}
