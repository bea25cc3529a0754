package android;

/** A picture address to warm the image cache with, and the placeholder whose size it is shown at. */
public final class ImageCandidate {
    public final String url;
    public final ImagePlaceholder phase;

    public ImageCandidate(String url, ImagePlaceholder phase) {
        this.url = url;
        this.phase = phase;
    }
}
