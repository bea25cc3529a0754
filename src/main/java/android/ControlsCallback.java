package android;

/** Listener the playback controls hold for their owner's control events. */
public interface ControlsCallback {
    /** The position (ms) the controls just showed, while playing. */
    void accept(long positionMs);
}
