package android;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Hands out the pieces of a text between occurrences of the owner's separator (its target, as
 * text); without a separator the whole text is one piece.
 */
public final class SequenceIterator implements Iterator<String> {
    public final MultiTypeHandler owner;
    public final ErrorCallback splitter;
    public final CharSequence text;
    int offset;

    public SequenceIterator(MultiTypeHandler owner, ErrorCallback splitter, CharSequence text, int offset) {
        this.owner = owner;
        this.splitter = splitter;
        this.text = text;
        this.offset = offset;
    }

    @Override
    public boolean hasNext() {
        return offset >= 0 && offset <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String all = text.toString();
        String separator = owner.target instanceof CharSequence ? owner.target.toString() : "";
        int end = separator.isEmpty() ? -1 : all.indexOf(separator, offset);
        String piece = all.substring(offset, end < 0 ? all.length() : end);
        offset = end < 0 ? -1 : end + separator.length();
        return piece;
    }
}
