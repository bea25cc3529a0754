package android;

/** A watch-together member's role: the one controlling playback, or a viewer. */
public enum DeviceRole {
    CONTROLLER,
    MEMBER
}
