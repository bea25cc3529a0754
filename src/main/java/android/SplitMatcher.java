package android;

import java.util.List;

/**
 * Finds the next delimiter in a text from a start index. invoke(text, start) answers an IntPair
 * (index of the match, length of the delimiter) for the earliest delimiter found, or null.
 * kind 3 matches the strings of delimiters case-sensitively.
 */
public final class SplitMatcher implements ig0 {
    public final int kind;
    public final List delimiters;

    public SplitMatcher(int kind, List delimiters) {
        this.kind = kind;
        this.delimiters = delimiters;
    }

    @Override
    public Object invoke(Object text, Object start) {
        String s = text.toString();
        int from = Math.max(0, ((Number) start).intValue());
        int bestIndex = -1;
        int bestLength = 0;
        for (Object d : delimiters) {
            String delimiter = String.valueOf(d);
            int index = s.indexOf(delimiter, from);
            if (index >= 0 && (bestIndex < 0 || index < bestIndex)) {
                bestIndex = index;
                bestLength = delimiter.length();
            }
        }
        return bestIndex < 0 ? null : new IntPair(bestIndex, bestLength);
    }
}
