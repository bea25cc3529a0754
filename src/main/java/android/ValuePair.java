package android;

/** Two values kept together; MapUtils.mapOf turns first into a key and second into its value. */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
