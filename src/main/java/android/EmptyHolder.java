/*
 * Holds only an empty static nested class, and neither type has members.
 */
package android;

public class EmptyHolder {
    public static class NestedMarker {
    }
}
