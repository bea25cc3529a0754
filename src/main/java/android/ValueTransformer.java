package android;

/** Turns a value (with one extra input) into another. */
public interface ValueTransformer {
    Object transform(Object data, Object extra);
}
