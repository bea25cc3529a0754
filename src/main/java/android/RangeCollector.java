package android;

import java.util.List;

/**
 * Collects the ranges found by a token scan as {start, end} pairs (kind 16: every range).
 */
public final class RangeCollector implements HighlightCallback {
    public final int kind;
    public final List<int[]> ranges;

    public RangeCollector(int kind, List<int[]> ranges) {
        this.kind = kind;
        this.ranges = ranges;
    }

    @Override
    public void onRange(int start, int end, boolean isCall) {
        if (end > start) {
            ranges.add(new int[]{start, end});
        }
    }
}
