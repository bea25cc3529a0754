package android;

/** A player the screens drive: position, play, pause, seek, release. */
public interface PlaybackEngine {
    long getCurrentPosition();

    void togglePlayback();

    void pauseOrStop();

    void seekTo(long position);

    void activate();

    void release();

    default void play() {
        togglePlayback();
    }

    default void pause() {
        pauseOrStop();
    }
}
