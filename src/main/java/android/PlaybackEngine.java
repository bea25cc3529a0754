package android;

/** The local player behind a screen: casting seeks it back to where the device stopped and releases it. */
public interface PlaybackEngine {
    void seekTo(long position);

    void release();
}
