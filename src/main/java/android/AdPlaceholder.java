/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package android;

public class AdPlaceholder {}
