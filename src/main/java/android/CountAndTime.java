/*
 * Immutable pair holding a count together with a time in milliseconds.
 */
package android;

public final class CountAndTime {

    public final int count;
    public final long timeMillis;

    public CountAndTime(int count, long timeMillis) {
        this.count = count;
        this.timeMillis = timeMillis;
    }
}
