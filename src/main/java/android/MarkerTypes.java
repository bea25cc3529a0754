/*
 * Groups two empty nested classes that have no fields or methods.
 */
package android;

public class MarkerTypes {
    public static class PrimaryMarker {
    }

    public static class SecondaryMarker {
    }
}
