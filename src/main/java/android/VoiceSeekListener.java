package android;

/** Receiver of the settings panel's volume bar. */
public interface VoiceSeekListener {
}
