package android;

/** A cached value and the time it was stored. */
public final class TimestampedValue {
    public final Object value;
    public final long timestamp;

    public TimestampedValue(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
