package android;

/** Int range first..last (inclusive) with a step; EMPTY holds nothing. */
public final class IntBounds extends StepRange {
    public static final IntBounds EMPTY = new IntBounds(1, 0, 1);

    public IntBounds(int first, int last, int step) {
        super(first, last, step);
    }
}
