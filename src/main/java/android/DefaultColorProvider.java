/*
 * Empty class whose only content is the declaration that it implements EmptyMarker; it has no
 * fields or methods.
 */
package android;

public class DefaultColorProvider implements EmptyMarker {
}
