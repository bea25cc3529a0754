/*
 * Declares no methods, so implementing it adds only the type.
 */
package android;

public interface Marker6 {}
