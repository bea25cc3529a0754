/*
 * Empty marker interface, adding no methods or behaviour.
 */
package android;

public interface Marker5 {}
