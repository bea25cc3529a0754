package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class JumpTrap {
    private JumpTrap() {
    }

    public static void raise() {
        throw new SecurityException("JumpTrap.raise: integrity check failed");
    }
}
