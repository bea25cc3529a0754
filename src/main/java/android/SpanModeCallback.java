package android;

/** Kind 2 records the span mode of a grid that was just cached. */
public final class SpanModeCallback implements Runnable {
    public final int mode;
    public final int kind;

    public SpanModeCallback(int mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            GridCache.spanMode = mode;
        }
    }
}
