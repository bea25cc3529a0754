package android;

import androidx.media3.common.Tracks;

import com.video.app.utils.JniBridge;

import java.util.Objects;

/**
 * Value type keyed on group, track type, track index and label. Entries that are equal always produce the
 * same hash.
 */
public final class TrackEntry
extends MessageBuilder {
    public final Tracks.Group group;
    public final int trackType;
    public final int trackIndex;
    public final String label;

    public TrackEntry(Tracks.Group group, int trackType, int trackIndex, String label) {
        this.group = group;
        this.trackType = trackType;
        this.trackIndex = trackIndex;
        this.label = label;
    }

    @Override
    public final boolean equals( Object o) {
        if (o instanceof TrackEntry) {
            TrackEntry trackEntry = (TrackEntry)o;
            // group must be non-null because equals is called on it. label may be null, and two
            // null ids compare equal.
            return this.trackType == trackEntry.trackType && this.trackIndex == trackEntry.trackIndex && this.group.equals(trackEntry.group) && Objects.equals(this.label, trackEntry.label);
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
        // Example: trackType 1, trackIndex 2, group hash 5, null label gives (5 + 33*31) * 31 +
        // 0 = 1028 * 31 = 31868.
        return Objects.hashCode(this.label) + ((this.group.hashCode() + (this.trackType * 31 + this.trackIndex) * 31) * 31);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{this.group, this.trackType, this.trackIndex, this.label};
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
