package android;

/** The room controller's playback state as last reported: source and segment, position, play flag and speed. */
public final class DeviceView {
    public final int sourceIndex;
    public final int segmentIndex;
    public final long positionMs;
    public final boolean playWhenReady;
    public final float speed;
    public final long updatedAt;

    public DeviceView(int sourceIndex, int segmentIndex, long positionMs, boolean playWhenReady, float speed, long updatedAt) {
        this.sourceIndex = sourceIndex;
        this.segmentIndex = segmentIndex;
        this.positionMs = positionMs;
        this.playWhenReady = playWhenReady;
        this.speed = speed;
        this.updatedAt = updatedAt;
    }
}
