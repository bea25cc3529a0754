/*
 * Mutable holder for a single long value, starting at zero.
 */
package android;

class LongHolder implements ValueHolder {
    public long value;

    public LongHolder() {
    }
}
