/*
 * Marker interface with no methods, used only as a type.
 */
package android;

public interface EmptyCallback2 {}
