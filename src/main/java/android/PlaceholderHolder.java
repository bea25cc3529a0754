/*
 * Declares an empty public class in package android, with no fields or methods.
 */
package android;

public class PlaceholderHolder {
}
