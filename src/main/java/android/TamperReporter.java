package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class TamperReporter {
    private TamperReporter() {
    }

    public static void report() {
        throw new SecurityException("TamperReporter.report: integrity check failed");
    }

    public static void reportSevere() {
        throw new SecurityException("TamperReporter.reportSevere: integrity check failed");
    }
}
