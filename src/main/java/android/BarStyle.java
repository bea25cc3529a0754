package android;

/**
 * Bottom bar colour scheme, chosen from the stored night-mode setting.
 */
public enum BarStyle {
    LIGHT, DARK, AUTO, SYSTEM
}
