/*
 * Empty deprecated marker interface; it declares no members to implement.
 */
package android;

@Deprecated
public interface LegacyMarker {}
