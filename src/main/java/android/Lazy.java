package android;

/**
 * A value computed on first use and kept afterwards.
 */
public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
