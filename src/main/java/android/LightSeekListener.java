package android;

/** Receiver of the settings panel's brightness bar. */
public interface LightSeekListener {
}
