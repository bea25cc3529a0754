package android;

/**
 * Marker interface. It declares no methods, so implementers have nothing to provide.
 */
public interface RequestCallback4 {}
