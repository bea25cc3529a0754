package android;

/**
 * A HighlightCallback that turns each range into a span: apply() does the work.
 */
public interface SpanCallback extends HighlightCallback {
    void apply(int start, int end, boolean isCall);

    @Override
    default void onRange(int start, int end, boolean isCall) {
        apply(start, end, isCall);
    }
}
