package android;

/**
 * A range of indexes first..last (both inclusive) with step 1.
 */
public final class IndexRange extends StepRange {
    public IndexRange(int first, int last) {
        super(first, last, 1);
    }

    public boolean isEmpty() {
        return first > last;
    }
}
