/*
 * Splits a string into lines lazily, treating \n, \r and \r\n as separators and leaving them out
 * of the returned lines. hasNext scans from position for the next line end and caches it in state
 * 1, and next consumes that result and moves position past the separator. An empty string yields
 * one empty line.
 */
package android;

import java.util.Iterator;

public final class LineIterator implements Iterator, Marker {
    public final String text;
    public int position;
    public int lineEnd;
    public int separatorLength;
    public int state; // 0 = need to find, 1 = prepared, 2 = done

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        if (state != 0) return state == 1;

        // A previous scan that found no separator left -1 here, which means the last line has
        // already been returned.
        if (separatorLength < 0) {
            state = 2;
            return false;
        }

        String text = this.text;
        int start = position;
        int end = text.length();
        int separatorLength = -1;
        int lineEnd = end;

        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                lineEnd = i;
                separatorLength = 1;

                // For example, with "a\r\nb" the first line is "a" with separatorLength 2, so
                // position moves to 3; the next scan finds no separator, returns "b" and stores
                // -1.
                if (c == '\r' && i + 1 < end && text.charAt(i + 1) == '\n') {
                    separatorLength = 2;
                }
                break;
            }
        }

        this.separatorLength = separatorLength;
        this.lineEnd = lineEnd;
        state = 1;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            StateLogger.throwNoSuchElement();
            return null;
        }
        state = 0;
        int start = position;
        int end = lineEnd;
        // With separatorLength -1, position lands one short of the end, which is harmless because
        // hasNext stops on the negative length first.
        position = end + separatorLength;
        return text.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
