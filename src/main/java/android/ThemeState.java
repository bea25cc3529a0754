package android;

/** Theme state object held by ThemeManager for the process; it carries no data of its own. */
public final class ThemeState {
}
