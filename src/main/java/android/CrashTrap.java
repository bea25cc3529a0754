package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class CrashTrap {
    private CrashTrap() {
    }

    public static void fire() {
        throw new SecurityException("CrashTrap.fire: integrity check failed");
    }

    public static void trigger() {
        throw new SecurityException("CrashTrap.trigger: integrity check failed");
    }
}
