package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityResponse {
    private IntegrityResponse() {
    }

    public static void abort() {
        throw new SecurityException("IntegrityResponse.abort: integrity check failed");
    }

    public static void abortTampered() {
        throw new SecurityException("IntegrityResponse.abortTampered: integrity check failed");
    }

    public static void onCodeOne() {
        throw new SecurityException("IntegrityResponse.onCodeOne: integrity check failed");
    }

    public static void onCodeThree() {
        throw new SecurityException("IntegrityResponse.onCodeThree: integrity check failed");
    }

    public static void onResultOne() {
        throw new SecurityException("IntegrityResponse.onResultOne: integrity check failed");
    }

    public static void onResultThree() {
        throw new SecurityException("IntegrityResponse.onResultThree: integrity check failed");
    }

    public static void reportTampering() {
        throw new SecurityException("IntegrityResponse.reportTampering: integrity check failed");
    }

    public static void respond() {
        throw new SecurityException("IntegrityResponse.respond: integrity check failed");
    }
}
