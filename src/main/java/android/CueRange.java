package android;

import androidx.media3.common.text.Cue;

/** One subtitle cue shown from start (inclusive) to end (exclusive), in milliseconds. */
public final class CueRange {
    public final Cue cue;
    public final long start;
    public final long end;

    public CueRange(Cue cue, long start, long end) {
        this.cue = cue;
        this.start = start;
        this.end = end;
    }

    public boolean contains(long timeMs) {
        return timeMs >= start && timeMs < end;
    }
}
