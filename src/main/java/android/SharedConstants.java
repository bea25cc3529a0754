/*
 * Holds one JsonParser instance in a static field, created when the class is initialized.
 */
package android;

public abstract class SharedConstants {
    public static final JsonParser shared = new JsonParser();
}
