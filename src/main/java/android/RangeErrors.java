package android;

/** Failures of range arguments. */
public final class RangeErrors {
    public static void fail(String message) {
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + message);
    }
}
