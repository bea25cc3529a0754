/*
 * Continuation frame that stores the resumed value and then re-enters AppUtils2.collectFlow with
 * itself as the continuation.
 */
package android;

public final class CoroutineContinuation2 extends ContinuationBase {
    public boolean cancelled;
    public CoroutineOwner owner;
    public Repository repository;
    public SessionState session;
    public Object result;
    public int state;

    public CoroutineContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps the lower bits, e.g. 2 becomes Integer.MIN_VALUE +
        // 2, before collectFlow is called with this frame.
        this.state |= Integer.MIN_VALUE;
        return AppUtils2.collectFlow(null, null, false, this);
    }
}
