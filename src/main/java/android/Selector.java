package android;

public interface Selector<R> {
}
