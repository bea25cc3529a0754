package android;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a CharSequenceIterable: each next() is the IndexRange of the text up to the next
 * delimiter its matcher finds. With a limit (flags > 0) the last range takes the rest of the text.
 * An empty delimiter at the current position moves on by one character.
 */
public class DelimitedRangeIterator implements Iterator {
    private final CharSequenceIterable source;
    private int start;
    private int searchFrom;
    private int count;
    private IndexRange pending;
    private boolean finished;

    public DelimitedRangeIterator(CharSequenceIterable source) {
        this.source = source;
    }

    private void advance() {
        if (pending != null || finished) return;
        int length = source.text.length();
        if (start > length) {
            finished = true;
            return;
        }
        int limit = source.flags;
        IntPair match = null;
        if (!(limit > 0 && count + 1 >= limit) && searchFrom <= length) {
            match = (IntPair) source.options.invoke(source.text, searchFrom);
        }
        if (match == null) {
            pending = new IndexRange(start, length - 1);
            start = length + 1;
        } else {
            pending = new IndexRange(start, match.first - 1);
            start = match.first + match.second;
            searchFrom = start + (match.second == 0 ? 1 : 0);
        }
        count++;
    }

    @Override
    public boolean hasNext() {
        advance();
        return pending != null;
    }

    @Override
    public Object next() {
        advance();
        if (pending == null) throw new NoSuchElementException();
        IndexRange r = pending;
        pending = null;
        return r;
    }
}
