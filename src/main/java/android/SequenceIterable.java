package android;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Lets a Kotlin Sequence be used where an Iterable is needed; kind 1 hands out the sequence's own
 * iterator.
 */
public final class SequenceIterable implements Iterable {
    public final int kind;
    public final Sequence sequence;

    public SequenceIterable(int kind, Sequence sequence) {
        this.kind = kind;
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
