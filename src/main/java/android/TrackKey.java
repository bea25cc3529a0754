/*
 * Value key for one track inside a media3 Tracks.Group, identified by its group, track index,
 * width, height and bitrate. equals and hashCode use all five fields, so equal keys collapse in
 * sets and maps. toString prints the class name and each value under its short label.
 */
package android;

import androidx.media3.common.Tracks;

public final class TrackKey extends MessageBuilder {
    public final Tracks.Group group;

    public final int trackIndex;

    public final int width;

    public final int height;

    public final int bitrate;

    public TrackKey(Tracks.Group group, int trackIndex, int width, int height, int bitrate) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TrackKey) {
            var that = (TrackKey)obj;
            // The group is compared last with equals and must be non-null. Cheap int checks run
            // first and short-circuit on a mismatch.
            return this.trackIndex == that.trackIndex && this.width == that.width && this.height == that.height && this.bitrate == that.bitrate && this.group.equals(that.group);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31. For index 1, width 2, height 3 and bitrate 4 the
        // chain gives 33, 1026, then 31810, and the result is 986110 plus the group hash.
        int result = this.trackIndex;
        result = result * 31 + this.width;
        result = result * 31 + this.height;
        result = result * 31 + this.bitrate;
        return result * 31 + this.group.hashCode();
    }

    @Override
    public final String toString() {
        Object[] values = new Object[] { this.group, this.trackIndex, this.width, this.height, this.bitrate };
        String[] names;
        if ("du;mp;ir;mg;qt".length() == 0) {
            names = new String[0];
        } else {
            // The five labels line up with values by position, and names.length bounds the loop.
            names = "du;mp;ir;mg;qt".split(";");
        }
        StringBuilder builder = new StringBuilder();
        ErrorLogger2.appendClassName(TrackKey.class, builder, "[");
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
