package android;

/** One media segment of an HLS playlist: its address and duration in seconds. */
public final class HlsSegment {
    public String uri;
    public float duration;
}
