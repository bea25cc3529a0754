package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityResponder {
    private IntegrityResponder() {
    }

    public static void onCodeOne() {
        throw new SecurityException("IntegrityResponder.onCodeOne: integrity check failed");
    }

    public static void onCodeThree() {
        throw new SecurityException("IntegrityResponder.onCodeThree: integrity check failed");
    }

    public static void onCodeTwo() {
        throw new SecurityException("IntegrityResponder.onCodeTwo: integrity check failed");
    }

    public static void onRepackaged() {
        throw new SecurityException("IntegrityResponder.onRepackaged: integrity check failed");
    }

    public static void onResultOne() {
        throw new SecurityException("IntegrityResponder.onResultOne: integrity check failed");
    }

    public static void onResultThree() {
        throw new SecurityException("IntegrityResponder.onResultThree: integrity check failed");
    }

    public static void onStateTwo() {
        throw new SecurityException("IntegrityResponder.onStateTwo: integrity check failed");
    }

    public static void onTampered() {
        throw new SecurityException("IntegrityResponder.onTampered: integrity check failed");
    }

    public static void reportAnomaly() {
        throw new SecurityException("IntegrityResponder.reportAnomaly: integrity check failed");
    }

    public static void reportViolation() {
        throw new SecurityException("IntegrityResponder.reportViolation: integrity check failed");
    }

    public static void respondToFault() {
        throw new SecurityException("IntegrityResponder.respondToFault: integrity check failed");
    }

    public static void respondToSignal() {
        throw new SecurityException("IntegrityResponder.respondToSignal: integrity check failed");
    }
}
