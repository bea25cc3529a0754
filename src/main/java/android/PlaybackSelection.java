package android;

/** What the player screen plays now: the play source and the segment (episode) within it. */
public final class PlaybackSelection {
    public int sourceIndex;
    public int segmentIndex;
}
