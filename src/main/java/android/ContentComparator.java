package android;

import java.util.function.ToLongFunction;

/** Sort key of a subtitle cue range: kind 0 orders by start time. */
public final class ContentComparator implements ToLongFunction<Object> {
    public final int kind;

    public ContentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(Object value) {
        CueRange range = (CueRange) value;
        return kind == 0 ? range.start : range.end;
    }
}
