package android;

/**
 * How a player dialog or sheet is shown: over the fullscreen player (keeping the bars hidden), from
 * the settings panel (the activity takes the dismiss), or over the embedded player while it plays.
 */
public enum PlayerOptions {
    DEFAULT_FLAG,
    FULLSCREEN,
    NOTIFY_ACTIVITY
}
