/*
 * Declares one method that returns a short value.
 */
package android;

public interface ShortSupplier {
   short get();
}
