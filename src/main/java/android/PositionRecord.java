package android;

/** The rightmost trailing edge seen on one danmaku line, and when it was recorded. */
public final class PositionRecord {
    public float rightEdge;
    public long timestamp;
}
