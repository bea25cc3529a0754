package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class HookTrap {
    private HookTrap() {
    }

    public static void fire() {
        throw new SecurityException("HookTrap.fire: integrity check failed");
    }
}
