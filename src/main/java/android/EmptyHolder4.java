/*
 * A final class with no fields or methods beyond the implicit constructor.
 */
package android;

public final class EmptyHolder4 {}
