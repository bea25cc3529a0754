package android;

/**
 * Starts the text of a numbered menu entry: a builder holding the number, to which the caller
 * appends the entry's unit.
 */
public final class LabelBuilder {

    private LabelBuilder() {
    }

    public static StringBuilder buildLabel(int number) {
        return new StringBuilder().append(number);
    }
}
