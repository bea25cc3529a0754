package android;

/** Icons of the home section tabs: DEFAULT_ICON (no drawable) makes the tab use its icon URLs. */
public final class TabIconRes {
    public static final int DEFAULT_ICON = 0;

    private TabIconRes() {
    }
}
