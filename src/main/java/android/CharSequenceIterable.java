package android;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Every call to iterator() creates a new DelimitedRangeIterator over this object, so the sequence can be iterated
 * more than once.
 */
public final class CharSequenceIterable implements Sequence {

    public final CharSequence text;
    public final int flags;
    public final ig0 options;

    public CharSequenceIterable(CharSequence charSequence, int flags, ig0 function) {
        this.text = charSequence;
        this.flags = flags;
        this.options = function;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedRangeIterator(this);
    }
}
