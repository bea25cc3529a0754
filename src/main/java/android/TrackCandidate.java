package android;

import androidx.media3.common.Tracks;

/** One selectable track of a group, with the label the track menu shows and matches on. */
public final class TrackCandidate {
    public final Tracks.Group group;
    public final int trackIndex;
    public final String label;

    public TrackCandidate(Tracks.Group group, int trackIndex, String label) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.label = label;
    }

    public String getKey() {
        return label;
    }
}
