package android;

/** Told the size a target wants its image in. */
public interface ImageLoadListener {
    void onSizeReady(int width, int height);
}
