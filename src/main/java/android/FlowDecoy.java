package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class FlowDecoy {
    private FlowDecoy() {
    }

    public static void fire() {
        throw new SecurityException("FlowDecoy.fire: integrity check failed");
    }
}
