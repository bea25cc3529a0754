package android;

/**
 * Declares no fields or methods and holds no state; classes implement it only to carry the type.
 */
public interface Marker {}
