package android;

import androidx.media3.common.text.Cue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A side-loaded subtitle: its cues sorted by start time, and the index of the cue last shown. */
public final class CueStore {
    public static final List<Cue> emptyCues = Collections.emptyList();
    public final ArrayList<CueRange> cues = new ArrayList<>();
    public int index;

    public void addCue(Cue cue, long startMs, long endMs) {
        cues.add(new CueRange(cue, startMs, endMs));
    }
}
