package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityResponses {
    private IntegrityResponses() {
    }

    public static void onCheckResultOne() {
        throw new SecurityException("IntegrityResponses.onCheckResultOne: integrity check failed");
    }

    public static void onCheckResultThree() {
        throw new SecurityException("IntegrityResponses.onCheckResultThree: integrity check failed");
    }

    public static void onCodeOne() {
        throw new SecurityException("IntegrityResponses.onCodeOne: integrity check failed");
    }

    public static void onCodeThree() {
        throw new SecurityException("IntegrityResponses.onCodeThree: integrity check failed");
    }

    public static void onStateOne() {
        throw new SecurityException("IntegrityResponses.onStateOne: integrity check failed");
    }

    public static void onStateThree() {
        throw new SecurityException("IntegrityResponses.onStateThree: integrity check failed");
    }
}
