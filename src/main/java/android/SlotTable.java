/*
 * Holds a start/end offset range tied to a Mapping of breakpoint offsets, with -1 meaning unset.
 * toString binary-searches mapping.breakpoints to turn each offset into a line and column, and
 * prints the two Position values joined by '-'. Position, Builder and RangePair are value types
 * whose equals and hashCode compare their fields. Builder.copy gives the copy its own ranges
 * array, and RangePair prints its two offset pairs as SlotTable instances over EMPTY_MAPPING.
 */
package android;

import java.util.Arrays;
import java.util.Objects;

public class SlotTable {
    public static final Mapping EMPTY_MAPPING;

    public static final int[] EMPTY_INTS;

    public static final Position NO_POSITION;

    public static final SlotTable NONE;

    public final Mapping mapping;

    public final int start;
    public final int end;

    static {
        // EMPTY_MAPPING must be assigned before NONE is built, because the no-arg constructor
        // reads it and would otherwise store null.
        Mapping emptyMapping = new Mapping();
        emptyMapping.breakpoints = Mapping.EMPTY_BREAKPOINTS;
        EMPTY_MAPPING = emptyMapping;
        EMPTY_INTS = new int[0];
        // Printed for any unset (-1) offset.
        NO_POSITION = new Position(-1, -1, -1);
        NONE = new SlotTable();
    }

    /**
     * The mapping is stored before the check. Any negative offset is logged and then raises a
     * NullPointerException, so the -1 sentinel can only come from the no-arg constructor.
     */
    public SlotTable(Mapping mapping, int start, int end) {
        this.mapping = mapping;
        if (start < 0 || end < 0) {
            ErrorLogger3.logError("Range positions must be non-negative");
            throw null;
        }

        this.start = start;
        this.end = end;
    }

    /**
     * Equality ignores mapping: two ranges with the same offsets over different breakpoints are
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SlotTable that = (SlotTable) other;
        return start == that.start && end == that.end;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals. For example, start 2 and end 5 give 31*2+5 = 67.
        int result = start;
        result = 31 * result + end;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextJoiner.obtain();
        Mapping mapping = this.mapping;
        Position endPosition = NO_POSITION;
        int start = this.start;
        int column = -1;
        Position startPosition;
        // -1 prints as NO_POSITION. The start < 0 checks below also give -1 line and column for
        // any other negative value.
        if (start == -1) {
            startPosition = endPosition;
        } else {
            int line;
            if (start < 0) {
                line = -1;
            } else {
                line = Arrays.binarySearch(mapping.breakpoints, 0, mapping.breakpoints.length, start);
                if (line < 0) {
                    line = -line - 2;
                }
                line += 2;
            }
            int startColumn;
            if (start < 0) {
                startColumn = -1;
            } else {
                int index = Arrays.binarySearch(mapping.breakpoints, 0, mapping.breakpoints.length, start);
                if (index < 0) {
                    index = -index - 2;
                }
                // The column is 1-based from the nearest breakpoint at or below the offset, or
                // from 0 before the first breakpoint. With {10,20}, start 15 gives 15-10+1 = 6,
                // and start 5 gives 5+1 = 6.
                startColumn = index == -1 ? start + 1 : start - mapping.breakpoints[index] + 1;
            }
            // In this use, startIndex holds the line and endIndex holds the column.
            startPosition = new Position(start, line, startColumn);
        }
        StringBuilder withStart = builder.append(startPosition).append('-');
        int end = this.end;
        // The end offset goes through the same lookup. column stays -1 unless end is non-negative.
        if (end != -1) {
            int line;
            if (end < 0) {
                line = -1;
            } else {
                line = Arrays.binarySearch(mapping.breakpoints, 0, mapping.breakpoints.length, end);
                if (line < 0) {
                    line = -line - 2;
                }
                line += 2;
            }
            if (end >= 0) {
                int index = Arrays.binarySearch(mapping.breakpoints, 0, mapping.breakpoints.length, end);
                if (index < 0) {
                    index = -index - 2;
                }
                column = index == -1 ? end + 1 : end - mapping.breakpoints[index] + 1;
            }
            endPosition = new Position(end, line, column);
        }
        return TextJoiner.finish(withStart.append(endPosition));
    }

    public SlotTable() {
        this.mapping = EMPTY_MAPPING;
        this.start = -1;
        this.end = -1;
    }

    public static class Position {
        public final int value;
        public final int startIndex;
        public final int endIndex;

        /**
         * Plain value holder. toString appends startIndex, ',', endIndex, ':' and then value.
         */
        public Position(int value, int startIndex, int endIndex) {
            this.value = value;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other == null || getClass() != other.getClass()) return false;
            Position position = (Position) other;
            return value == position.value
                    && startIndex == position.startIndex
                    && endIndex == position.endIndex;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(value, startIndex, endIndex);
        }

        @Override
        public final String toString() {
            return TextJoiner.finish(TextJoiner.obtain()
                    .append(startIndex)
                    .append(',')
                    .append(endIndex)
                    .append(':')
                    .append(value));
        }
    }

    /**
     * Mutable range state. equals and hashCode cover positions, size, flags and ranges contents,
     * but not mappingRef.
     */
    public static final class Builder {
        public int startPos;

        public int endPos;

        public int flags;

        public int[] ranges;

        public int size;

        public Mapping mappingRef;


        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || Builder.class != object.getClass()) return false;
            final Builder builder = (Builder) object;

            return startPos == builder.startPos
                    && endPos == builder.endPos
                    && size == builder.size
                    && flags == builder.flags
                    && Arrays.equals(ranges, builder.ranges);
        }

        @Override
        public final int hashCode() {
            int result = Objects.hash(startPos, endPos, size, flags);
            result = 31 * result + Arrays.hashCode(ranges);
            return result;
        }

        public final Builder copy() {
            Builder copy = new Builder();
            copy.mappingRef = EMPTY_MAPPING;
            copy.startPos = -1;
            copy.endPos = -1;
            copy.size = -1;
            copy.flags = -1;
            copy.ranges = EMPTY_INTS;
            copy.mappingRef = this.mappingRef;
            copy.startPos = this.startPos;
            copy.endPos = this.endPos;
            copy.size = this.size;
            copy.flags = this.flags;
            // An empty array shares EMPTY_INTS, and any other array is cloned so edits to the copy
            // leave this builder unchanged.
            int[] ranges = this.ranges;
            copy.ranges = ranges.length == 0 ? EMPTY_INTS : ranges.clone();
            return copy;
        }
    }

    /**
     * Pair of offset ranges. Its only constructor sets every field to -1.
     */
    public static class RangePair {
        public final Mapping emptyMapping = EMPTY_MAPPING;

        public final int startValue;
        public final int startOffset;
        public final int endValue;

        public final int endOffset;

        static {
            new RangePair();
        }

        public RangePair() {
            this.startValue = -1;
            this.startOffset = -1;
            this.endValue = -1;
            this.endOffset = -1;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other == null || getClass() != other.getClass()) return false;
            RangePair rangePair = (RangePair) other;
            return startValue == rangePair.startValue
                    && startOffset == rangePair.startOffset
                    && endValue == rangePair.endValue
                    && endOffset == rangePair.endOffset;
        }

        @Override
        public final int hashCode() {
            int result = startValue;
            result = 31 * result + startOffset;
            result = 31 * result + endValue;
            result = 31 * result + endOffset;
            return result;
        }

        @Override
        public final String toString() {
            // Each side prints as NONE while startValue is -1, which is always true for instances
            // from the no-arg constructor.
            return TextJoiner.finish(TextJoiner.obtain()
                    .append(
                            startValue == -1
                                    ? SlotTable.NONE
                                    : new SlotTable(emptyMapping, startValue, startOffset))
                    .append('=')
                    .append(
                            startValue == -1
                                    ? SlotTable.NONE
                                    : new SlotTable(emptyMapping, endValue, endOffset)));
        }
    }
}
