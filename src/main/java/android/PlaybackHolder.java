package android;

/** Which bar of a PlayerSettingsView a seek listener drives: kind 0 brightness, 1 volume. */
public final class PlaybackHolder {
    public final PlayerSettingsView settings;
    public final int kind;

    public PlaybackHolder(PlayerSettingsView settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }
}
