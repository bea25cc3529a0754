package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class Tripwire {
    private Tripwire() {
    }

    public static void fire() {
        throw new SecurityException("Tripwire.fire: integrity check failed");
    }
}
