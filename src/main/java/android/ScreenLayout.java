package android;

/** How the player screen is laid out: embedded, or fullscreen lying or standing. */
public enum ScreenLayout {
    NORMAL,
    FULLSCREEN_LANDSCAPE,
    FULLSCREEN_PORTRAIT
}
