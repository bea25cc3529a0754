/*
 * An empty public class with no fields, methods or behavior.
 */
package android;

public class EmptyHolder3 {
}
