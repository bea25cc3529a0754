/*
 * Cancels a scheduled callback by removing it from its owner's handler queue, so a run that has
 * not started yet does not happen.
 */
package android;

public final class CallbackDisposable implements Disposable2 {
    public final ContextHolder owner;
    public final PendingCallback callback;

    public CallbackDisposable(ContextHolder contextHolder, PendingCallback pendingCallback) {
        this.owner = contextHolder;
        this.callback = pendingCallback;
    }

    @Override
    public final void dispose() {
        PendingCallback callback = this.callback;
        this.owner.handler.removeCallbacks(callback);
    }
}
