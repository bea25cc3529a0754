package android;

public final class SuspendContinuation extends ContinuationBase {
    @Override 
    public final Object invokeSuspend(Object result) {
        // The result passes through AppUtils.throwOnFailure and is then returned unchanged.
        AppUtils.throwOnFailure(result);
        return result;
    }

    public SuspendContinuation(la continuation, ContextElement context) {
        super(continuation, context);
    }
}
