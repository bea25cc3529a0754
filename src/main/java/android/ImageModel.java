package android;

/** A running image request kept by its target. */
public interface ImageModel {
    void begin();

    void clear();

    boolean isRunning();
}
