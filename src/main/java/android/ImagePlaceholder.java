package android;

/**
 * Which cover size an image is loaded for; the ordinal picks LayoutMeasurer's spec (third grid,
 * half grid, full width, first tile, second tile) and LogUtils' key.
 */
public enum ImagePlaceholder {
    NORMAL, FLAGGED, SPECIAL, RECOMMENDED_MAIN, RECOMMENDED_SIDE;

    public static final ImagePlaceholder REGULAR = NORMAL;
}
