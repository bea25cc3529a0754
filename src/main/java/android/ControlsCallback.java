package android;

/** Listener the playback controls hold for their owner's control events. */
public interface ControlsCallback {
}
