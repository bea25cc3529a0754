package android;

/** Marker of the screen part that starts a ThumbnailCallback load. */
public interface ThumbnailOwner {
}
