package android;

/**
 * Declares no fields or methods and holds no state.
 */
public final class Marker {}
