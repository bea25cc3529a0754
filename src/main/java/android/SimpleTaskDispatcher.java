package android;

/**
 * Stands in where no page-finished task was given (kind 6): there is nothing to follow up.
 */
public final class SimpleTaskDispatcher implements WebViewCallback {
    public final int kind;

    public SimpleTaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind 6: no follow-up work after the page finished.
    }
}
