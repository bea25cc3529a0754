package android;

/** Retry bookkeeping of a play: state 1 means a retry waits at resumePosition; host restarts it. */
public final class PlaybackRetryState {
    public int state;
    public long resumePosition;
    public int retryCount;
    public long lastRetryTime;
    public PlayerController host;

    public void reset() {
        state = 0;
        resumePosition = 0;
    }
}
