/*
 * Holds one shared static int counter, volatile, so other threads see every write.
 */
package android;

public class CounterHolder implements CounterSource {
    public static volatile int counter;
}
