package android;

/** The local player behind a screen: casting pauses it, and on disconnect seeks it to where the device stopped and plays on. */
public interface PlaybackEngine {
    void seekTo(long position);

    void release();

    void play();

    void pause();
}
