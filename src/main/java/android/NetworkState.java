package android;

/** OverlayController's screen mode; FULLSCREEN_PORTRAIT is fullscreen with the player playing. */
public enum NetworkState {
    EMBEDDED, FULLSCREEN_PORTRAIT, FULLSCREEN_LANDSCAPE;

    public boolean keepsControllerVisible() {
        return this == FULLSCREEN_PORTRAIT;
    }

    public boolean isCompact() {
        return this == EMBEDDED;
    }

    /** Fullscreen and paused: the player's banner may show. */
    public boolean showsBanner() {
        return this == FULLSCREEN_LANDSCAPE;
    }

    /** Fullscreen: the controls auto-hide. */
    public boolean isActive() {
        return this != EMBEDDED;
    }

    /** Fullscreen landscape shows the side feature panel. */
    public boolean isPanelVisible() {
        return this == FULLSCREEN_LANDSCAPE;
    }

    /** FULLSCREEN_PORTRAIT is the mode entered while the player plays. */
    public boolean isPlaying() {
        return this == FULLSCREEN_PORTRAIT;
    }

    /** Fullscreen while playing: the episode panel is open and folds away on an episode change. */
    public boolean isExpanded() {
        return this == FULLSCREEN_PORTRAIT;
    }

    /** Fullscreen while paused: the controls hide on their own. */
    public boolean isCollapsed() {
        return this == FULLSCREEN_LANDSCAPE;
    }
}
