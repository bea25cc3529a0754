package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class IntegrityTrap {
    private IntegrityTrap() {
    }

    public static void onCorrupt() {
        throw new SecurityException("IntegrityTrap.onCorrupt: integrity check failed");
    }

    public static void onMismatch() {
        throw new SecurityException("IntegrityTrap.onMismatch: integrity check failed");
    }

    public static void onOtherResult() {
        throw new SecurityException("IntegrityTrap.onOtherResult: integrity check failed");
    }

    public static void onTamper() {
        throw new SecurityException("IntegrityTrap.onTamper: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("IntegrityTrap.trigger: integrity check failed");
    }

    public static void trip() {
        throw new SecurityException("IntegrityTrap.trip: integrity check failed");
    }
}
