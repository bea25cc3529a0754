package android;

/**
 * Declares no members, so only the type itself is available to code that uses it.
 */
public final class EmptyMarker {}
