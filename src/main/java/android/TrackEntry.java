package android;

import androidx.media3.common.Tracks;

import com.video.app.utils.JniBridge;

import java.util.Objects;

/**
 * Value type keyed on group, both indices and track id. Entries that are equal always produce the
 * same hash.
 */
public final class TrackEntry
extends MessageBuilder {
    public final Tracks.Group group;
    public final int groupIndex;
    public final int trackIndex;
    public final String trackId;

    public TrackEntry(Tracks.Group group, int groupIndex, int trackIndex, String trackId) {
        this.group = group;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.trackId = trackId;
    }

    @Override
    public final boolean equals( Object o) {
        if (o instanceof TrackEntry) {
            TrackEntry trackEntry = (TrackEntry)o;
            // group must be non-null because equals is called on it. trackId may be null, and two
            // null ids compare equal.
            return this.groupIndex == trackEntry.groupIndex && this.trackIndex == trackEntry.trackIndex && this.group.equals(trackEntry.group) && Objects.equals(this.trackId, trackEntry.trackId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integrity check: a non-zero result selects the matching failure handler
        int check = JniBridge.x2(437514228);
        if (check != 0) {
            if (check == 1) {
                CheckHandlers.onCheckFailed();
            } else if (check == 2) {
                CheckReporter.report();
            } else if (check == 3) {
                CheckHandlers.onCheckError();
            } else {
                FallbackHandler2.handle();
            }
            // A non-zero check result makes every entry hash to 0. Equality still works; only the
            // spread across buckets is lost.
            return 0;
        }
        // Example: groupIndex 1, trackIndex 2, group hash 5, null trackId gives (5 + 33*31) * 31 +
        // 0 = 1028 * 31 = 31868.
        return Objects.hashCode(this.trackId) + ((this.group.hashCode() + (this.groupIndex * 31 + this.trackIndex) * 31) * 31);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{this.group, this.groupIndex, this.trackIndex, this.trackId};
        String[] names;
        if ("du;mp;ir;mg".length() == 0) {
            names = new String[0];
        } else {
            names = "du;mp;ir;mg".split(";");
        }
        StringBuilder builder = new StringBuilder();
        ErrorLogger2.appendClassName(TrackEntry.class, builder, "[");
        // names and values pair by index and the loop is bounded by names, so names must not
        // outnumber the four values.
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
