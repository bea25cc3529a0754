package android;

/** Measured pixel size of an image slot (LayoutMeasurer). */
public final class ImageSpec {
    public final int width;
    public final int height;

    public ImageSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
