package android;

public interface CounterSource {
}
