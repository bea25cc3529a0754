package android;

/**
 * How the main bottom bar is drawn for a pager position: a gradient between two page colours
 * (enabled) or one solid fallback colour, plus the icon tint's dark score and dark mix.
 */
public final class BottomBarStyle {
    public final boolean enabled;
    public final Integer fallbackColor;
    public final Integer startColor;
    public final Integer endColor;
    public final float fraction;
    public final float mixedDarkScore;
    public final float mixedDark;

    public BottomBarStyle(boolean enabled, Integer fallbackColor, Integer startColor, Integer endColor, float fraction,
            float mixedDarkScore, float mixedDark) {
        this.enabled = enabled;
        this.fallbackColor = fallbackColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.fraction = fraction;
        this.mixedDarkScore = mixedDarkScore;
        this.mixedDark = mixedDark;
    }
}
