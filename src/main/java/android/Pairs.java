package android;

public final class Pairs {
    public static ValuePair of(Object first, Object second) {
        return new ValuePair(first, second);
    }
}
