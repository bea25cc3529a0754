package android;

import java.util.Iterator;

/**
 * Lets a sequence (o02) be used where an Iterable is needed; kind 1 hands out the sequence's own
 * iterator.
 */
public final class SequenceIterable implements Iterable {
    public final int kind;
    public final o02 sequence;

    public SequenceIterable(int kind, o02 sequence) {
        this.kind = kind;
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
