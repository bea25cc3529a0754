package android;

/**
 * Where a failed integrity check (a JniBridge guard answer other than 0) goes: the guarded work is
 * refused by throwing.
 */
public final class FlowTrap {
    private FlowTrap() {
    }

    public static void halt() {
        throw new SecurityException("FlowTrap.halt: integrity check failed");
    }

    public static void trip() {
        throw new SecurityException("FlowTrap.trip: integrity check failed");
    }
}
