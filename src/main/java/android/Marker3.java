/*
 * Declares an empty marker interface that has no members at all.
 */
package android;

public interface Marker3 {}
