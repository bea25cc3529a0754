package android;

import androidx.media3.common.Tracks;

public final class TrackKey extends MessageBuilder {
    public final Tracks.Group group;

    public final int groupIndex;

    public final int trackIndex;

    public final int rendererIndex;

    public final int formatIndex;

    public TrackKey(Tracks.Group group, int groupIndex, int trackIndex, int rendererIndex, int formatIndex) {
        this.group = group;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.rendererIndex = rendererIndex;
        this.formatIndex = formatIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TrackKey) {
            var that = (TrackKey)obj;
            return this.groupIndex == that.groupIndex && this.trackIndex == that.trackIndex && this.rendererIndex == that.rendererIndex && this.formatIndex == that.formatIndex && this.group.equals(that.group);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.groupIndex;
        result = result * 31 + this.trackIndex;
        result = result * 31 + this.rendererIndex;
        result = result * 31 + this.formatIndex;
        return result * 31 + this.group.hashCode();
    }

    @Override
    public final String toString() {
        Object[] values = new Object[] { this.group, this.groupIndex, this.trackIndex, this.rendererIndex, this.formatIndex };
        String[] names;
        if ("du;mp;ir;mg;qt".length() == 0) {
            names = new String[0];
        } else {
            names = "du;mp;ir;mg;qt".split(";");
        }
        StringBuilder builder = new StringBuilder();
        ToStringHelper.appendClassName(TrackKey.class, builder, "[");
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
