package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityGuard {
    private IntegrityGuard() {
    }

    public static void fail() {
        throw new SecurityException("IntegrityGuard.fail: integrity check failed");
    }

    public static void handleCheckCodeOne() {
        throw new SecurityException("IntegrityGuard.handleCheckCodeOne: integrity check failed");
    }

    public static void handleCheckCodeThree() {
        throw new SecurityException("IntegrityGuard.handleCheckCodeThree: integrity check failed");
    }

    public static void onFirstViolation() {
        throw new SecurityException("IntegrityGuard.onFirstViolation: integrity check failed");
    }

    public static void onMismatch() {
        throw new SecurityException("IntegrityGuard.onMismatch: integrity check failed");
    }

    public static void onStateOne() {
        throw new SecurityException("IntegrityGuard.onStateOne: integrity check failed");
    }

    public static void onStateThree() {
        throw new SecurityException("IntegrityGuard.onStateThree: integrity check failed");
    }

    public static void onThirdViolation() {
        throw new SecurityException("IntegrityGuard.onThirdViolation: integrity check failed");
    }

    public static void onViolation() {
        throw new SecurityException("IntegrityGuard.onViolation: integrity check failed");
    }

    public static void trip() {
        throw new SecurityException("IntegrityGuard.trip: integrity check failed");
    }
}
